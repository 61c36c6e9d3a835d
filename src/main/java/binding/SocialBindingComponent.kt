package binding

import app.ui.visibility.MviViewModelType
import app.ui.visibility.SocialVisibilityHelper

/**
 * The app's binding component with the social-mode adapters (text style and visibilities by the
 * selected search modes) that the onboarding prompts' bindings call through it, and the
 * accessibility adapters the edit-profile screen's binding calls.
 */
interface SocialBindingComponent : SwipeBindingComponent {
    fun getSocialVisibilityHelper(): SocialVisibilityHelper

    fun getMviViewModelType(): MviViewModelType
}
