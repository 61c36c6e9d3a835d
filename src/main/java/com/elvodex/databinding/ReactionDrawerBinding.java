/*
 * Binds a card that shows a TextPrompt's title and description. It also hands the prompt, the
 * reaction drawer view model and the swiper view model to
 * ReactionDrawerBindings.bindReactionDrawer. Setters mark bits in mDirtyFlags (0x1 drawer view
 * model, 0x2 text prompt, 0x4 swiper view model, 0x8 full invalidation) and request a rebind.
 * executeBindings then clears the bits and redoes only the work they touch.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile.header.TextPrompt;
import reactions.ReactionDrawerBindings;

public class ReactionDrawerBinding extends ItemTextPromptBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with id reaction_drawer_prompt_text_prompt has no binding expression, so this
        // entry places it at slot 4, which the constructor passes on as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reaction_drawer_prompt_text_prompt, 4);
    }
    
    @NonNull
    private final CardView mboundView0;
    
    private long mDirtyFlags = -1L;
    public ReactionDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 to 3 the bound views, and 4 the id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReactionDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets mDirtyFlags to 0x8, which falls inside both the 0xa and 0xf masks, so the first
        // pass sets both texts and binds the drawer.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (count 0 in the constructor), so nothing is reported.
        return false;
    }

    @Override
    public void setReactionDrawerViewModel(ReactionDrawerViewModel ViewModel) {
        this.mReactionDrawerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTextPrompt(TextPrompt textPrompt) {
        this.mTextPrompt = textPrompt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSwiperViewModel(SwiperViewModel swiperViewModel) {
        this.mSwiperViewModel = swiperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textPromptTitle = null;
        java.lang.String textPromptDescription = null;
        ReactionDrawerViewModel ViewModel = mReactionDrawerViewModel;
        TextPrompt textPrompt = mTextPrompt;
        SwiperViewModel swiperViewModel = mSwiperViewModel;

        // 0xf matches any pending bit, but texts are read only for 0xa, meaning a new text prompt
        // or a full invalidation. A null prompt leaves both texts null, which clears the two
        // TextViews.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                    // read textPrompt != null
                    if (textPrompt != null) {
                        // read textPrompt.title
                        textPromptTitle = textPrompt.getTitle();
                        // read textPrompt.description
                        textPromptDescription = textPrompt.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, textPromptDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptTitle, textPromptTitle);
        }
        // Example: setSwiperViewModel alone leaves flags at 0x4. Since 0x4 & 0xa is 0 the texts
        // are untouched, while 0x4 & 0xf reruns bindReactionDrawer with the current values of all
        // three variables, any of which may be null.
        if ((dirtyFlags & 0xfL) != 0) {

            ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, ViewModel, swiperViewModel, textPrompt, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 68, 97 and 92 match the notifyPropertyChanged calls in the setters; any other id
        // returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setReactionDrawerViewModel((ReactionDrawerViewModel) variable);
        }
        else
        if (97 == variableId) {
            setTextPrompt((TextPrompt) variable);
        }
        else
        if (92 == variableId) {
            setSwiperViewModel((SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
