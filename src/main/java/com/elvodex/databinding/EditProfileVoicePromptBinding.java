/*
 * Binds a voice prompt editing row: it holds a view model, a voice prompt and four click actions,
 * and keeps the row's views in step with them. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose inputs changed. Whether the prompt has an audio source picks one of
 * two states: the empty-state container and one image, or the playback controls, waveform, card
 * and active container. Clicks on four views arrive through numbered callbacks and become
 * dispatchAction calls on the view model.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class EditProfileVoicePromptBinding extends EditProfileVoicePromptBindingBase implements ClickCallback.ClickListener {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding expression are mapped to a slot in the bindings array;
        // the active container lands in slot 10, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.voice_prompt_active_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    public EditProfileVoicePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slots 0 to 9 come from tagged views and slot 10 from
        // the id map. The private constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditProfileVoicePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. No variable here is watched after it is set,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.masoudss.lib.WaveformSeekBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings read, so no bound view keeps
        // it.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.noVoicePromptContainer.setTag(null);
        this.pauseBtn.setTag(null);
        this.playBtn.setTag(null);
        this.voicePromptActiveContainer.setTag(null);
        this.voicePromptCapturedTitle.setTag(null);
        this.voicePromptContainer.setTag(null);
        this.waveFormSeekBar.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback188 = new ClickCallback(this, 2);
        mCallback189 = new ClickCallback(this, 3);
        mCallback187 = new ClickCallback(this, 1);
        mCallback190 = new ClickCallback(this, 4);
        // Sets bit 0x40, which passes both the 0x40 listener test and the 0x50 prompt test, so the
        // first executeBindings attaches listeners and fills every prompt-dependent view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with the invalidate-all bit
                // alone, which is enough because that bit reaches every block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits for the action variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEditProfileVoicePromptsViewModel(com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel EditProfileVoicePromptsViewModel) {
        this.mEditProfileVoicePromptsViewModel = EditProfileVoicePromptsViewModel;
        synchronized(this) {
            // Bit 0x8 is not tested by any branch of executeBindings. The view model is read from
            // the field only when a click arrives, so a new value takes effect on the next tap
            // without changing any view.
            mDirtyFlags |= 0x8L;
        }
        // 24 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnReplaceOrDeletePromptTapped(com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction OnReplaceOrDeletePromptTapped) {
        this.mOnReplaceOrDeletePromptTapped = OnReplaceOrDeletePromptTapped;
        synchronized(this) {
            // Like the other action setters, this sets a bit that no executeBindings branch tests;
            // the action is read from its field when the matching view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnVoicePromptPauseTapped(com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction OnVoicePromptPauseTapped) {
        this.mOnVoicePromptPauseTapped = OnVoicePromptPauseTapped;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnVoicePromptPlayTapped(com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction OnVoicePromptPlayTapped) {
        this.mOnVoicePromptPlayTapped = OnVoicePromptPlayTapped;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnVoicePromptTapped(com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction OnVoicePromptTapped) {
        this.mOnVoicePromptTapped = OnVoicePromptTapped;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mOnVoicePromptPlayTapped
        com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptPlayTapped = this.mOnVoicePromptPlayTapped;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mEditProfileVoicePromptsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mOnVoicePromptTapped
        com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptTapped = this.mOnVoicePromptTapped;
        // mOnReplaceOrDeletePromptTapped
        com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnReplaceOrDeletePromptTapped = this.mOnReplaceOrDeletePromptTapped;
        // mOnVoicePromptPauseTapped
        com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptPauseTapped = this.mOnVoicePromptPauseTapped;



        // Fields are copied into locals first so every case uses one consistent snapshot. Example:
        // tapping pauseBtn, whose callback was built with 2, dispatches mOnVoicePromptPauseTapped.
        // Each case skips dispatch while no view model is set, so taps before
        // setEditProfileVoicePromptsViewModel do nothing. If the view model is set but the action
        // is null, the null is passed on as is.
        switch(sourceId) {
            case 1: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(mOnVoicePromptPlayTapped);
                }
                break;
            }
            case 2: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(mOnVoicePromptPauseTapped);
                }
                break;
            }
            case 3: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(mOnVoicePromptTapped);
                }
                break;
            }
            case 4: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchAction(mOnReplaceOrDeletePromptTapped);
                }
                break;
            }
        }
    }

    @Override
    public void setVoicePrompt(com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt VoicePrompt) {
        this.mVoicePrompt = VoicePrompt;
        synchronized(this) {
            // 0x10 lies inside the 0x50 mask, so the next pass re-reads the title and audio source
            // and recomputes the visibilities and background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // voicePrompt.title
        java.lang.String voicePromptTitle = null;
        // voicePrompt
        com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt voicePrompt = mVoicePrompt;
        // voicePrompt.audioSrc
        java.lang.Object voicePromptAudioSrc = null;
        // voicePrompt.audioSrc != null
        boolean voicePromptAudioSrcJavaLangObjectNull = false;
        // voicePrompt.audioSrc != null ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewGONE = 0;
        // container background, chosen by voicePrompt.audioSrc != null
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullDrawableBgCardDrawableBgDefaultPink = null;
        // voicePrompt.audioSrc != null ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE = 0;

        // 0x50 means voicePrompt (0x10) or invalidate all (0x40) changed. A null voicePrompt
        // leaves title and audioSrc null, which selects the no-audio state.
        if ((dirtyFlags & 0x50L) != 0) {








                if (voicePrompt != null) {
                    // read voicePrompt.title
                    voicePromptTitle = voicePrompt.getTitle();
                    // read voicePrompt.audioSrc
                    voicePromptAudioSrc = voicePrompt.getAudioSrc();
                }


                // read voicePrompt.audioSrc != null
                voicePromptAudioSrcJavaLangObjectNull = (voicePromptAudioSrc) != (null);
            // These extra bits record which side of audioSrc != null was taken. They go only into
            // the local copy, so they do not outlive this pass.
            if((dirtyFlags & 0x50L) != 0) {
                // Example: with audioSrc set, image 8 and the empty container become GONE, and the
                // card, play button, active container and waveform become VISIBLE; the container
                // also gets the first of the two drawables. With audioSrc null every one of these
                // flips.
                if(voicePromptAudioSrcJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read the container background for voicePrompt.audioSrc != null
                androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullDrawableBgCardDrawableBgDefaultPink = ((voicePromptAudioSrcJavaLangObjectNull)? (androidx.appcompat.content.res.AppCompatResources.getDrawable(voicePromptContainer.getContext(), 2131231645)):(androidx.appcompat.content.res.AppCompatResources.getDrawable(voicePromptContainer.getContext(), 2131231641)));


                // read voicePrompt.audioSrc != null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewGONE = ((voicePromptAudioSrcJavaLangObjectNull)? (android.view.View.GONE):(android.view.View.VISIBLE));


                // read voicePrompt.audioSrc != null ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE = ((voicePromptAudioSrcJavaLangObjectNull)? (android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // Listeners are attached only on invalidate all, once at construction or after a later
        // invalidateAll. Setting variables never reattaches them, and the callbacks are final, so
        // they need no refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView9.setOnClickListener(mCallback190);
            this.noVoicePromptContainer.setOnClickListener(mCallback189);
            this.pauseBtn.setOnClickListener(mCallback188);
            this.playBtn.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The two visibility values are always opposites. The empty-state views take one and
            // the playback views take the other, so only one group shows at a time.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewGONE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE);
            this.noVoicePromptContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewGONE);
            this.playBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE);
            this.voicePromptActiveContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE);
            // The title is null when there is no prompt, so the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voicePromptCapturedTitle, voicePromptTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.voicePromptContainer, androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullDrawableBgCardDrawableBgDefaultPink);
            this.waveFormSeekBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVoicePromptAudioSrcJavaLangObjectNullViewViewVISIBLEViewViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;
    /**
     * Each callback is created once in the constructor and kept for the binding's lifetime.
     */
    private final android.view.View.OnClickListener mCallback190;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onVoicePromptPauseTapped
        flag 1 (0x2L): onVoicePromptTapped
        flag 2 (0x4L): onReplaceOrDeletePromptTapped
        flag 3 (0x8L): editProfileVoicePromptsViewModel
        flag 4 (0x10L): voicePrompt
        flag 5 (0x20L): onVoicePromptPlayTapped
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): voicePrompt.audioSrc == null
        flag 8 (0x100L): voicePrompt.audioSrc != null
        flag 9 (0x200L): voicePrompt.audioSrc == null
        flag 10 (0x400L): voicePrompt.audioSrc != null
        flag 11 (0x800L): voicePrompt.audioSrc == null
        flag 12 (0x1000L): voicePrompt.audioSrc != null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes a variable id to its setter. Example: 110 goes to setVoicePrompt, and the cast
        // throws ClassCastException if the object is another type. Unknown ids return false so
        // callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (24 == variableId) {
            setEditProfileVoicePromptsViewModel((com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel) variable);
        }
        else
        if (55 == variableId) {
            setOnReplaceOrDeletePromptTapped((com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction) variable);
        }
        else
        if (56 == variableId) {
            setOnVoicePromptPauseTapped((com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction) variable);
        }
        else
        if (57 == variableId) {
            setOnVoicePromptPlayTapped((com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction) variable);
        }
        else
        if (58 == variableId) {
            setOnVoicePromptTapped((com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction) variable);
        }
        else
        if (110 == variableId) {
            setVoicePrompt((com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
