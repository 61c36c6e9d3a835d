/*
 * Binds a voice prompt item's layout: the title text comes from the VoicePromptItem, and the
 * reaction drawer is bound from the reaction drawer view model, the swiper view model and that
 * item. Each setter stores its variable, sets its own dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits and redoes only the bindings those bits affect.
 * invalidateAll sets a separate bit that forces every binding, and the constructor calls it so the
 * first pass fills the views.
 */
package com.elvodex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel;
import com.aa.swipe.reactions.component.view.ReactionDrawerView;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.masoudss.lib.WaveformSeekBar;
import app.profile.header.VoicePromptItem;
import reactions.ReactionDrawerBindings;

public class ItemUserVoicePromptBindingImpl extends ItemVoicePromptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that are looked up by id but have no bindings
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 3 to 12 of the 13-slot bindings array the constructor fills;
        // these views are found by id but get no bound values.
        sViewsWithIds.put(2131363651, 3);
        sViewsWithIds.put(2131361930, 4);
        sViewsWithIds.put(2131361927, 5);
        sViewsWithIds.put(2131363170, 6);
        sViewsWithIds.put(2131361929, 7);
        sViewsWithIds.put(2131363737, 8);
        sViewsWithIds.put(2131363744, 9);
        sViewsWithIds.put(2131363039, 10);
        sViewsWithIds.put(2131363038, 11);
        sViewsWithIds.put(2131363007, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 is the reaction drawer view model, 0x2 the swiper view model, 0x4 the voice prompt
     * item and 0x8 is set by invalidateAll. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll sets the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemUserVoicePromptBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemUserVoicePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has a field change to
        // react to.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[1]
                , (ReactionDrawerView) bindings[2]
                , (ImageView) bindings[6]
                , (CardView) bindings[3]
                , (ImageView) bindings[8]
                , (WaveformSeekBar) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptTitle.setTag(null);
        this.reactionDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReactionDrawerViewModel(ReactionDrawerViewModel ReactionDrawerViewModel) {
        this.mReactionDrawerViewModel = ReactionDrawerViewModel;
        synchronized (this) {
            // Marks only this variable dirty; notifyPropertyChanged reports the same id that
            // setVariable matches for this variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SwiperViewModel SwiperViewModel) {
        this.mViewModel = SwiperViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setVoicePromptItem(VoicePromptItem VoicePrompt) {
        this.mVoicePromptItem = VoicePrompt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called while bindings run
        // sets its bit again and gets a later pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReactionDrawerViewModel reactionDrawerViewModel = mReactionDrawerViewModel;
        SwiperViewModel swiperViewModel = mViewModel;
        java.lang.String voicePromptPromptTitle = null;
        VoicePromptItem voicePrompt = mVoicePromptItem;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the voice prompt bit or the invalidate-all bit, so a view model change alone
            // leaves the title as it was; a null item sets the title to null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (voicePrompt != null) {
                    // read voicePrompt.promptTitle
                    voicePromptPromptTitle = voicePrompt.getPromptTitle();
                }
            }
        }
        // For example, after setVoicePromptItem the flags are 0x4: 0x4 & 0xc is nonzero, so the
        // title is set again, and 0x4 & 0xf is nonzero, so the drawer is bound again.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptTitle, voicePromptPromptTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four bits rebinds the drawer, since it uses all three variables.
            ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, reactionDrawerViewModel, swiperViewModel, voicePrompt, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An id that matches none of the three variables returns false, telling the caller this
        // layout has no such variable; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (68 == variableId) {
            setReactionDrawerViewModel((ReactionDrawerViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((SwiperViewModel) variable);
        }
        else
        if (113 == variableId) {
            setVoicePromptItem((VoicePromptItem) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
