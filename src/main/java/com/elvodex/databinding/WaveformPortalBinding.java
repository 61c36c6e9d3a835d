/*
 * Holds references to the views of a portal card layout with a waveform seek bar, play controls
 * and a tooltip, exposing them through the base class without binding any data. mapBindings
 * collects 19 views, 17 of them through the id table, and the constructor hands them to the
 * superclass, wrapping slot 2 in its own tooltip binding. The class declares no variables,
 * observes nothing and has no click callbacks, so a rebind pass only resets the dirty flag.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class WaveformPortalBinding extends ItemPortalsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The entries fill slots 2 through 18; slots 0 and 1 hold the card and the inner container,
     * whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.portalsTooltipLayout, 2);
        sViewsWithIds.put(R.id.topWaveBottomGuideline, 3);
        sViewsWithIds.put(R.id.topWaveOverlay, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.topWave, 6);
        sViewsWithIds.put(R.id.topWaveEndGuideline, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.playBtn, 9);
        sViewsWithIds.put(R.id.pauseBtn, 10);
        sViewsWithIds.put(R.id.photo, 11);
        sViewsWithIds.put(R.id.playStopButton, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.startTime, 14);
        sViewsWithIds.put(R.id.portalsBlockReport, 15);
        sViewsWithIds.put(R.id.wave, 16);
        sViewsWithIds.put(R.id.renderLoadingView, 17);
        sViewsWithIds.put(R.id.lottieReaction, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout portalContainer;
    /**
     * Starts at -1 so pending work is reported before the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public WaveformPortalBinding(DataBindingComponent inputComponent, @NonNull View rootView) {
        this(inputComponent, rootView, mapBindings(inputComponent, rootView, 19, sIncludes, sViewsWithIds));
    }

    private WaveformPortalBinding(DataBindingComponent inputComponent, View rootView, Object[] bindings) {
        // The tooltip slot becomes a nested binding only if its view was found; otherwise the base
        // class receives null.
        super(inputComponent, rootView, 0,
                (android.view.View) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[18],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.TextView) bindings[13],
                (com.masoudss.lib.WaveformSeekBar) bindings[8],
                (android.widget.ImageView) bindings[15],
                (androidx.cardview.widget.CardView) bindings[0],
                (android.view.View) bindings[5],
                (android.widget.TextView) bindings[14],
                (com.google.android.material.imageview.ShapeableImageView) bindings[11],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[7],
                bindings[2] != null ? PortalsToolTipBinding.bind((android.view.View) bindings[2]) : null,
                (android.widget.LinearLayout) bindings[17],
                (android.widget.TextView) bindings[16]);
        this.portalContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.portalContainer.setTag(null);
        this.portalsCard.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it just marks that a pass is pending for
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object referent, int indexInKey) {
        // No slots are observed, since 0 was passed to super, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is rejected, because this layout declares none.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
