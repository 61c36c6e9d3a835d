package binding

import app.ui.visibility.SocialVisibilityHelper

/**
 * The app's binding component with the social-mode adapters (text style and visibilities by the
 * selected search modes) that the onboarding prompts' bindings call through it.
 */
interface SocialBindingComponent : SwipeBindingComponent {
    fun getSocialVisibilityHelper(): SocialVisibilityHelper
}
