/*
 * Binds the pronouns capture screen to a CapturePronounsViewModel by observing its
 * StateFlow<CapturePronounsState> as local field 0. mDirtyFlags records why a rebind is due, and
 * executeBindings() reads and clears it in one synchronized step, so a bit set during a pass is
 * kept for the next one. The setup pass attaches debounced click listeners. Their ClickCallback
 * ids route taps back into _internalCallbackOnClick, which turns each tap into a
 * CapturePronounsAction on the current view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.ui.pronouns.PronounsTextKt;
import app.ui.visibility.SocialVisibilityHelper;

import com.aa.swipe.capturePronouns.model.CapturePronounsAction;
import com.aa.swipe.capturePronouns.model.CapturePronounsState;
import com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption;
import com.elvodex.util.ViewExtensionsKt;

import java.util.List;

public class CapturePronounsBinding extends FragmentCapturePronounsBinding implements ClickCallback.ClickListener {

    /**
     * No layouts are included. The id map below sends two view ids to binding slots 6 and 7, which
     * hold views that have ids but no expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback272;
    private final View.OnClickListener mCallback273;
    private final View.OnClickListener mCallback271;
    /**
     * Bit 1 means a new state value, bit 2 a replaced view model and bit 4 the setup pass. Any
     * nonzero value makes hasPendingBindings() true.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131363120, 6);
        viewsWithIds.put(2131363443, 7);
    }

    public CapturePronounsBinding(DataBindingComponent bc, @NonNull View root) {
        // Eight slots, 0 to 7, are scanned, matching the highest index the private constructor
        // reads.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 8, sIncludes, sViewsWithIds));
    }

    private CapturePronounsBinding(DataBindingComponent bc, View root, Object bindings[]) {
        // The 1 is the count of observed local fields: only the state flow, as field 0.
        super(bc, root, 1, (TextView)bindings[5], (ProgressBar)bindings[3], (TextView)bindings[1], (ConstraintLayout)bindings[0], (Button)bindings[4], (TextView)bindings[2], (ConstraintLayout)bindings[6], (TextView)bindings[7]);
        // All bits are set so no pending work is lost before invalidateAll() narrows it to the setup bit.
        mDirtyFlags = -1L;
        // executeBindings() casts mBindingComponent to reach the SocialVisibilityHelper, so
        // construction fails here when no binding component was supplied.
        ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        brandSurveySkipButton.setTag(null);
        progressIndicator.setTag(null);
        prompt.setTag(null);
        pronounContainer.setTag(null);
        pronounsContinueButton.setTag(null);
        pronounsEditText.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 match the cases in _internalCallbackOnClick: 1 is the pronouns text view, 2
        // is continue and 3 is skip.
        mCallback272 = new ClickCallback(this, 2);
        mCallback273 = new ClickCallback(this, 3);
        mCallback271 = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onPronounsStateChanged(kotlinx.coroutines.flow.StateFlow<CapturePronounsState> stateFlow, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 1. Returning true asks ViewDataBinding
        // for a rebind, and any other id is ignored.
        if(fieldId != 0)
            return false;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            boolean pending = false;
            if(dirtyFlags != 0L)
                pending = true;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 4 alone still falls inside
            // the 7 mask, so the next pass both wires the listeners and re-reads the state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;

        case 0:
            return onPronounsStateChanged((kotlinx.coroutines.flow.StateFlow)object, fieldId);
        }
    }

    @Override
    public void setViewmodel(CapturePronounsViewModel viewmodel) {
        mViewmodel = viewmodel;
        synchronized(this) {
            // Only bit 2 is set here. Because 2 lies inside the 7 mask, executeBindings() re-reads the state
            // from the new view model.
            mDirtyFlags |= 2L;
        }
        // 109 is the same variable id that setVariable accepts for this view model.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so taps after setViewmodel reach the new one, and
        // a null view model makes a tap do nothing.
        switch(sourceId) {
        default:
            return;

        case 1: {
            MviViewModel viewmodel = mViewmodel;
            if(viewmodel != null)
                viewmodel.dispatchAction(CapturePronounsAction.DisplayPronounsSelected.INSTANCE);
            return;
        }

        case 2: {
            MviViewModel viewmodel = mViewmodel;
            if(viewmodel != null)
                viewmodel.dispatchAction(CapturePronounsAction.ContinueCtaSelected.INSTANCE);
            return;
        }

        // Case 3 falls out of the switch into the skip dispatch below; unknown ids have already
        // returned.
        case 3:
            break;
        }
        MviViewModel viewmodel = mViewmodel;
        if(viewmodel != null)
            viewmodel.dispatchAction(CapturePronounsAction.SkipClicked.INSTANCE);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MviViewModel viewmodel = mViewmodel;
        // The 7 mask covers all three bits, so a state emission, a new view model or a setup pass
        // each re-read the state.
        long stateDirty = 7L & dirtyFlags;
        List<ProfileSettingOption> pronouns = null;
        boolean continueCtaEnabled;
        int loadingVisibility;
        if(stateDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow stateFlow;
            if(viewmodel != null)
                stateFlow = viewmodel.getState();
            else
                stateFlow = null;
            // Moves the field-0 observer onto this flow, or drops it when the flow is null, so
            // later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            CapturePronounsState state;
            if(stateFlow != null)
                state = (CapturePronounsState)stateFlow.getValue();
            else
                state = null;
            if(state != null) {
                pronouns = state.getPronouns();
                continueCtaEnabled = state.getContinueCtaEnabled();
                loadingVisibility = state.getLoadingVisibility();
            } else {
                // With no state, visibility 0 is View.VISIBLE: the progress indicator shows,
                // continue is disabled, and null pronouns go to setPronounsText.
                loadingVisibility = 0;
                continueCtaEnabled = false;
            }
        } else {
            loadingVisibility = 0;
            continueCtaEnabled = false;
        }
        // The listeners and the prompt text style are applied only on the setup bit, once per
        // invalidateAll(), not on every state change.
        if((dirtyFlags & 4L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(brandSurveySkipButton, mCallback273);
            ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(prompt, false);
            ViewExtensionsKt.setDebouncedClickListener(pronounsContinueButton, mCallback272);
            ViewExtensionsKt.setDebouncedClickListener(pronounsEditText, mCallback271);
        }
        // The mask matches the one above, so the views receive either the state's values or the
        // no-state defaults.
        if(stateDirty != 0L) {
            progressIndicator.setVisibility(loadingVisibility);
            pronounsContinueButton.setEnabled(continueCtaEnabled);
            PronounsTextKt.setPronounsText(pronounsEditText, pronouns);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewmodel((CapturePronounsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
