/*
 * Binds a text prompt card that holds a reaction drawer. The prompt's title and description fill
 * two text views, and the drawer is set up through ReactionDrawerBindings.bindReactionDrawer with
 * both view models, the prompt and true. Each setter marks one bit. executeBindings updates the
 * texts only when the prompt changed or everything was invalidated, and rebinds the drawer when
 * any variable or the invalidate bit changed.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile.header.TextPrompt;
import reactions.ReactionDrawerBindings;

public class ReactionDrawerPromptBinding extends ItemTextPromptV1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The mic animation view has no expressions and is mapped by id into slot 4.
        sViewsWithIds.put(R.id.mic_animation, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReactionDrawerPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReactionDrawerPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none of the three variables is watched after it is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.aa.swipe.reactions.component.view.ReactionDrawerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promptTitle.setTag(null);
        this.reactionDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa and 0xf masks, so the first pass sets the texts and
                // binds the drawer.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReactionDrawerViewModel(com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel ReactionDrawerViewModel) {
        this.mReactionDrawerViewModel = ReactionDrawerViewModel;
        synchronized(this) {
            // Bit 0x1 is only in the 0xf mask, so a new drawer view model rebinds the drawer but
            // leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSwiperViewModel(com.aa.swipe.swiper.viewmodel.SwiperViewModel SwiperViewModel) {
        this.mSwiperViewModel = SwiperViewModel;
        synchronized(this) {
            // Bit 0x4, like 0x1, reaches only the drawer branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTextPrompt(TextPrompt TextPrompt) {
        this.mTextPrompt = TextPrompt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // swiperViewModel
        com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel = mSwiperViewModel;
        // reactionDrawerViewModel
        com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel = mReactionDrawerViewModel;
        // textPrompt
        TextPrompt textPrompt = mTextPrompt;
        // textPrompt != null
        boolean textPromptJavaLangObjectNull = false;
        java.lang.String textPromptDescription = null;
        java.lang.String textPromptTitle = null;

        // 0xa means textPrompt (0x2) or invalidate all (0x8) changed. A null prompt leaves both
        // strings null, which clears the title and description.
        if ((dirtyFlags & 0xaL) != 0) {

            textPromptJavaLangObjectNull = (textPrompt) != (null);
            if (textPromptJavaLangObjectNull) {




                textPromptDescription = textPrompt.getDescription();
                textPromptTitle = textPrompt.getTitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, textPromptDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptTitle, textPromptTitle);
        }
        // 0xf covers all four bits. Example: setting only swiperViewModel (0x4) skips the text
        // block but rebinds the drawer with the current values of all three variables.
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the three variables may still be null here; each is passed to the adapter as
            // is.
            ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, reactionDrawerViewModel, swiperViewModel, textPrompt, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionDrawerViewModel
        flag 1 (0x2L): textPrompt
        flag 2 (0x4L): swiperViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes ids 68, 92 and 97 to their setters; any other id returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else
        if (92 == variableId) {
            setSwiperViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        if (97 == variableId) {
            setTextPrompt((TextPrompt) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
