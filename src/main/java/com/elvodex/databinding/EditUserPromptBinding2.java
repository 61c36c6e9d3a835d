/*
 * Binds one editable written-prompt row from an EditUserPrompt. The prompt text and answer text
 * are shown directly, and whether a prompt is chosen sets the container background, the answer
 * colour, and which of close and mboundView4 is visible. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * and updates only the views they cover. Two click callbacks read the stored view model and
 * actions at tap time, so replacing an action needs no view update.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction;
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt;
import com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class EditUserPromptBinding2 extends EditUserPromptBindingBase implements ClickCallback.ClickListener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Installed on writtenPromptContainer with source id 1; mCallback147 goes on close with source
     * id 2.
     */
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;
    
    /**
     * Bits are 0x1 view model, 0x2 written-prompt action, 0x4 replace-or-delete action, 0x8 edit
     * prompt and 0x10 full invalidation. Starting at -1, with all bits set, keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public EditUserPromptBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the layout's binding tags; sIncludes and
        // sViewsWithIds are null, so only tagged views appear, at indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditUserPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each tag that mapBindings used to find a view is cleared once the view is held in a
        // field.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectAPrompt.setTag(null);
        this.writtenPromptContainer.setTag(null);
        setRootTag(root);
        // click listeners, identified by source id
        mCallback146 = new ClickCallback(this, 1);

        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; these listeners are
        // final, and executeBindings attaches them only on full invalidation.
        mCallback147 = new ClickCallback(this, 2);

        // Sets mDirtyFlags to 0x10 so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters, executeBindings and this check all read or write mDirtyFlags under the lock on
        // this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings tests 0x10 in both
                // of its masks: 0x18 for the prompt views and 0x10 for the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered there is never a field change to report.
        return false;
    }

    @Override
    public void setEditProfileWrittenPromptsViewModel(EditProfileWrittenPromptsViewModel ViewModel) {
        // Example: with nothing pending this leaves mDirtyFlags at 0x1. Both 0x1 & 0x18 and 0x1 &
        // 0x10 are 0, so the rebind changes no view, and the new view model is read only when a
        // click arrives.
        this.mEditProfileWrittenPromptsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 25 is the one setVariable maps to this setter; the same pairing holds for 59, 55 and
        // 27 below.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnWrittenPromptTapped(EditProfileWrittenPromptsAction OnWrittenPromptTapped) {
        this.mOnWrittenPromptTapped = OnWrittenPromptTapped;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setOnReplaceOrDeletePromptTapped(EditProfileWrittenPromptsAction OnReplaceOrDeletePromptTapped) {
        this.mOnReplaceOrDeletePromptTapped = OnReplaceOrDeletePromptTapped;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setEditUserPrompt(EditUserPrompt EditUserPrompt) {
        // Example: mDirtyFlags becomes 0x8, and 0x8 & 0x18 is nonzero, so the next executeBindings
        // reapplies every prompt-driven view but leaves the click listeners alone.
        this.mEditUserPrompt = EditUserPrompt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the ClickCallback was built with: 1 for writtenPromptContainer, 2 for
        // close.
        switch(sourceId) {
            case 1: {
                // OnWrittenPromptTapped
                EditProfileWrittenPromptsAction OnWrittenPromptTapped = mOnWrittenPromptTapped;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                EditProfileWrittenPromptsViewModel ViewModel = mEditProfileWrittenPromptsViewModel;


                // With no view model the tap is dropped; the stored action is passed on even if it
                // is null.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(OnWrittenPromptTapped);
                }
                break;
            }
            case 2: {
                // OnReplaceOrDeletePromptTapped
                EditProfileWrittenPromptsAction OnReplaceOrDeletePromptTapped = mOnReplaceOrDeletePromptTapped;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                EditProfileWrittenPromptsViewModel ViewModel = mEditProfileWrittenPromptsViewModel;


                // Same rule as case 1: taps that arrive before a view model is set do nothing.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(OnReplaceOrDeletePromptTapped);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModelPromptAnswer holds the EditUserPrompt itself; every value below keeps its default
        // when it is null.
        EditUserPrompt mModelPromptAnswer = mEditUserPrompt;
        int mModelPromptAnswerPromptButtonTextTextColor2131101503Color2131101508 = 0;
        java.lang.Object peUserSelectedPromptPromptUserPromptJavaLangObjectNull = null;
        int mModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLE = 0;
        java.lang.String peUserSelectedPromptPromptUserPromptUserPromptTextPromptText = null;
        int mModelPromptAnswerPromptSelectedBooleanMModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLEMModelPromptAnswerPromptIconDeleteNativeImageViewVISIBLEGONE = 0;
        boolean peUserSelectedPromptPromptUserPromptJavaLangObjectNull2 = false;
        boolean mModelPromptAnswerPromptSelectedBoolean = false;
        java.lang.String writtenPromptTextPromptUserPromptUserPromptTextPromptText = null;
        android.graphics.drawable.Drawable writtenPromptContainerAndroidxDatabindingAdaptersDrawableDummy2131231645AndroidxDatabindingAdaptersDrawableDummy2131231641 = null;

        // 0x18 matches a new edit prompt (0x8) or a full invalidation (0x10). With a null prompt
        // both texts stay null and the selected flag stays false. The unselected drawable and
        // colour are then applied, close becomes GONE and mboundView4 VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {





                // read editUserPrompt != null
                if (mModelPromptAnswer != null) {
                    // read editUserPrompt.prompt
                    peUserSelectedPromptPromptUserPromptJavaLangObjectNull = mModelPromptAnswer.getPrompt();
                    // read editUserPrompt.answer
                    writtenPromptTextPromptUserPromptUserPromptTextPromptText = mModelPromptAnswer.getAnswer();
                    // read editUserPrompt.prompt.userPromptText
                    peUserSelectedPromptPromptUserPromptUserPromptTextPromptText = mModelPromptAnswer.getPromptText();
                }


                // read editUserPrompt.prompt != null
                peUserSelectedPromptPromptUserPromptJavaLangObjectNull2 = peUserSelectedPromptPromptUserPromptJavaLangObjectNull != null;
                if((dirtyFlags & 0x18L) != 0) {
                    if(peUserSelectedPromptPromptUserPromptJavaLangObjectNull2) {
                            dirtyFlags |= 0x1540L;
                    }
                    else {
                            dirtyFlags |= 0xaa0L;
                    }
                }





                // A prompt counts as selected exactly when getPrompt() returned non-null; the
                // prompt text shown is read separately from getPromptText().
                if (peUserSelectedPromptPromptUserPromptJavaLangObjectNull2) {


                    mModelPromptAnswerPromptSelectedBoolean = true;
                } else {

                    mModelPromptAnswerPromptSelectedBoolean = false;
                }
            // read the container background, depending on whether a prompt is selected
            writtenPromptContainerAndroidxDatabindingAdaptersDrawableDummy2131231645AndroidxDatabindingAdaptersDrawableDummy2131231641 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.writtenPromptContainer.getContext(), mModelPromptAnswerPromptSelectedBoolean ? 2131231645 : 2131231641);
            // read the answer text color, depending on whether a prompt is selected
            mModelPromptAnswerPromptButtonTextTextColor2131101503Color2131101508 = ViewDataBinding.getColorFromResource(this.mboundView3, mModelPromptAnswerPromptSelectedBoolean ? 2131101508 : 2131101503);
            // read editUserPrompt.prompt != null ? View.GONE : View.VISIBLE
            mModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLE = mModelPromptAnswerPromptSelectedBoolean ? View.GONE : View.VISIBLE;
            // read editUserPrompt.prompt != null ? View.VISIBLE : View.GONE
            mModelPromptAnswerPromptSelectedBooleanMModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLEMModelPromptAnswerPromptIconDeleteNativeImageViewVISIBLEGONE = mModelPromptAnswerPromptSelectedBoolean ? View.VISIBLE : View.GONE;
        }
        // Bit 0x10 is set only by invalidateAll, so setters alone never reattach these listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.close.setOnClickListener(mCallback147);
            this.writtenPromptContainer.setOnClickListener(mCallback146);
        }
        // Selected example: close becomes VISIBLE and mboundView4 GONE, and the background and
        // answer colour take the first resource id of their ternaries. Unselected swaps all four.
        if ((dirtyFlags & 0x18L) != 0) {

            this.close.setVisibility(mModelPromptAnswerPromptSelectedBooleanMModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLEMModelPromptAnswerPromptIconDeleteNativeImageViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, writtenPromptTextPromptUserPromptUserPromptTextPromptText);
            this.mboundView3.setTextColor(mModelPromptAnswerPromptButtonTextTextColor2131101503Color2131101508);
            this.mboundView4.setVisibility(mModelPromptAnswerPromptIconDeleteNativeImageViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAPrompt, peUserSelectedPromptPromptUserPromptUserPromptTextPromptText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.writtenPromptContainer,
            writtenPromptContainerAndroidxDatabindingAdaptersDrawableDummy2131231645AndroidxDatabindingAdaptersDrawableDummy2131231641);
        }
    }

    /**
     * Routes a variable id to its typed setter. The cast throws ClassCastException for a wrong
     * type, and an unknown id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setEditProfileWrittenPromptsViewModel((EditProfileWrittenPromptsViewModel) variable);
        }
        else
        if (59 == variableId) {
            setOnWrittenPromptTapped((EditProfileWrittenPromptsAction) variable);
        }
        else
        if (55 == variableId) {
            setOnReplaceOrDeletePromptTapped((EditProfileWrittenPromptsAction) variable);
        }
        else
        if (27 == variableId) {
            setEditUserPrompt((EditUserPrompt) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
