/*
 * Binds an essay card made of the essay text and a reaction drawer view, which gets the
 * reaction-drawer view model, the swiper view model and the essay item together. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings refreshes the
 * text only when the essay item changed or a full rebind is pending, but it rebinds the drawer on
 * any change.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class ReactionDrawerEssayBindingImpl extends ItemEssayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view in slot 3 is found by this resource id rather than by a binding tag.
        sViewsWithIds.put(2131361798, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReactionDrawerEssayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card, 1 the description, 2 the reaction drawer and 3 the
        // id-mapped text view passed first to the base class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReactionDrawerEssayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aa.swipe.reactions.component.view.ReactionDrawerView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reactionDrawer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8, which lies inside both the 0xc and 0xf masks, so the first
        // pass runs the text and the drawer updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSwiperViewModel(com.aa.swipe.swiper.viewmodel.SwiperViewModel SwiperViewModel) {
        this.mSwiperViewModel = SwiperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setEssayItem(app.profile.header.EssayItem EssayItem) {
        this.mEssayItem = EssayItem;
        synchronized(this) {
            // Of the three setter bits, only 0x4 reaches the description block (mask 0xc), so the
            // essay item is the one variable that changes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the base class), so nothing here
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field reactionDrawerViewModel
        com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel = mReactionDrawerViewModel;
        // field swiperViewModel
        com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel = mSwiperViewModel;
        // field essayItem
        app.profile.header.EssayItem essayItem = mEssayItem;
        // field essayItem.description
        java.lang.String essayItemDescription = null;
        // essayItem != null
        boolean essayItemJavaLangObjectNull = false;

        // Example: after setSwiperViewModel alone the flags are 0x2. 0x2 & 0xc is zero, so the
        // description is left alone, while 0x2 & 0xf is non-zero, so the drawer is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // essayItem != null
                    essayItemJavaLangObjectNull = (essayItem) != (null);


                // A null essay item leaves the description null, which clears the text when the
                // 0xc block runs.
                if (essayItemJavaLangObjectNull) {


                        // read essayItem.description
                        essayItemDescription = essayItem.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, essayItemDescription);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The drawer always gets the current values of all three fields, read at the top, so a
            // change to any one rebinds it with the other two as they stand; the last argument is
            // a fixed true.
            reactions.ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, reactionDrawerViewModel, swiperViewModel, essayItem, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionDrawerViewModel
        flag 1 (0x2L): swiperViewModel
        flag 2 (0x4L): essayItem
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 68, 92 and 31 route to the three setters; any other id returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else
        if (92 == variableId) {
            setSwiperViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        if (31 == variableId) {
            setEssayItem((app.profile.header.EssayItem) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
