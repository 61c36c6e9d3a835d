package com.aa.swipe.ui.user

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A member's photo, drawn in a circle.
 */
class UserCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CircleImageView(context, attrs)
