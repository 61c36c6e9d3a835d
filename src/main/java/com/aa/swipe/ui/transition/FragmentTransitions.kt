/*
 * Replaces one fragment with another in the same container, using sliding exit and enter
 * animations and a shared-element move for the profile image. The forward flag picks the slide
 * edges, so forward and back navigation mirror each other.
 */
package com.aa.swipe.ui.transition

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Slide
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import com.aa.swipe.R

object FragmentTransitions {

    fun transitionFragments(
        fragmentManager: FragmentManager,
        currentFrag: Fragment?,
        nextFrag: Fragment?,
        nextTag: String,
        forward: Boolean,
    ) {
        // Returns without doing anything when either fragment is null or the current one has no
        // context.
        currentFrag ?: return
        nextFrag ?: return
        val context = currentFrag.context ?: return

        val ft = fragmentManager.beginTransaction()

        val defaultSlideEdge = Gravity.RIGHT
        // Forward: the old fragment slides out to the left and the new one comes in from the
        // right; backward swaps both edges.
        val oldSlideEdge = if (forward) Gravity.LEFT else defaultSlideEdge
        val old = Slide(oldSlideEdge)
        // Mode 2 is the androidx Visibility out mode and mode 1 below is the in mode; both slides
        // last 200 ms.
        old.setMode(2)
        old.setDuration(200)
        currentFrag.exitTransition = old

        val sharedElementEnterTransformSet = TransitionSet()
        val smallTransform = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // The rest, including the commit, runs only if the move transition inflates; the exit
        // transition above is set on currentFrag either way.
        smallTransform?.let {
            sharedElementEnterTransformSet.addTransition(it)
            nextFrag.sharedElementEnterTransition = sharedElementEnterTransformSet

            val newSlideEdge = if (!forward) Gravity.LEFT else defaultSlideEdge
            val new = Slide(newSlideEdge)
            new.setMode(1)
            new.setDuration(200)
            nextFrag.enterTransition = new

            // The shared element is added only when the current view contains the crop view;
            // otherwise the replace runs without it.
            currentFrag.view?.findViewById<View>(R.id.userProfileImageCropView)?.let { sharedElementView ->
                val transitionName = context.resources.getString(R.string.user_profile_image_shared_element_name)
                ft.addSharedElement(sharedElementView, transitionName)
            }

            // In the container the current fragment was added to (its id), which the next one takes over.
            ft.replace(currentFrag.id, nextFrag, nextTag)
            ft.commit()
        }
    }
}
