/*
 * Shows a list of text labels as inflated chips inside a LabelViewGroup, which the constructor
 * creates and adds as this frame's child. Assigning labelList rebuilds the chips only when the new
 * list differs from the old one. It does this by clearing the group and inflating one chip per
 * string, and a null list leaves the group empty.
 */
package com.aa.swipe.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.aa.swipe.R
import com.elvodex.databinding.LabelItemBinding
import androidx.core.content.ContextCompat
import labels.LabelViewGroup

class LabelFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var labelViewGroup: LabelViewGroup? = null

    var labelList: List<String>? = null
        set(value) {
            if (field != value) {
                field = value
                refreshLabels()
            }
        }

    init {
        initLabelViewGroup()
    }

    override fun onClick(v: View?) {
    }

    fun addLabelViews() {
        labelList?.forEach {
            // Inflating with attachToRoot set to true already adds the chip to labelViewGroup. The
            // removal below keeps the same view from being added twice, which addView would reject
            // because the view already has a parent.
            val binding = LabelItemBinding.inflate(LayoutInflater.from(context), labelViewGroup, true)
            val view = binding.root
            bindLabel(binding, it)
            // Detach the inflated view so it can be added again below
            val parent = view.parent
            if (parent != null) {
                val vg = parent as ViewGroup
                vg.removeView(view)
            }
            labelViewGroup?.addView(view)
        }
    }

    fun removeLabelViews() {
        labelViewGroup?.removeAllViews()
    }

    fun bindLabel(binding: LabelItemBinding, label: String) {
        binding.setLabel(label)
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bkg_labels_message)
    }

    fun refreshLabels() {
        removeLabelViews()
        addLabelViews()
    }

    fun initLabelViewGroup() {
        labelViewGroup = LabelViewGroup(context)

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelViewGroup?.layoutParams = params

        addView(labelViewGroup)
    }
}
