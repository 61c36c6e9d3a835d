package attributes

import android.graphics.drawable.Drawable

/** The state of one profile attribute chip: still loading, or its label and colours. */
sealed class UserAttributeResponseState {
    class Loading : UserAttributeResponseState()

    class Success(
        val label: String,
        val textColor: Int,
        val background: Drawable?,
    ) : UserAttributeResponseState()
}
