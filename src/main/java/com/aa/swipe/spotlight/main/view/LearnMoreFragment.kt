package com.aa.swipe.spotlight.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvodex.databinding.FragmentSpotlightLearnMoreBinding

/** Spotlight's learn-more page, shown over the tab by SpotlightFragment (back pops it). */
class LearnMoreFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSpotlightLearnMoreBinding.inflate(inflater, container, false).root
}
