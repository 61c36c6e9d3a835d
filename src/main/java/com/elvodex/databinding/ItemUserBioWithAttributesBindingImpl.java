/*
 * Fills one LinearLayout and its seven TextViews from a single BioItem whenever that item changes
 * or the whole binding is invalidated. Each setter stores its variable, ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step, and writes views only when bit 0x1 or 0x8 is among them. Setting either view
 * model therefore schedules a pass that leaves the screen unchanged. setVariable sends the
 * data-binding variable ids to these same setters.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the bio row of a profile card (layout/item_bio_v2): distance, occupation, education, faith statement and
 * about-me texts with their visibilities, the gender selections joined by commas, the age text, and the
 * row's background colour when the item has one. The two view models are held for the row's holder.
 * Dirty bits: 0x1 bio item, 0x2 swiper view model, 0x4 reaction drawer view model, 0x8 full rebind.
 */
public class ItemUserBioWithAttributesBindingImpl extends ItemBioV2Binding {

    /**
     * Null because the layout includes no other layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is reached by its binding index, not by a resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indexes 1 to 7 hold the distance, occupation, education, faith statement, about-me, gender
     * and age texts, in the order executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree once and returns the eight tagged views indexed 0 to 7;
     * a view of another type at an index fails at the cast in the private constructor.
     */
    public ItemUserBioWithAttributesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserBioWithAttributesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a change inside a BioItem never triggers a
        // rebind by itself; only a call to setBioItem does.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to let mapBindings find this view, and it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // Queues the first full pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; bit 0x8 alone passes the 0x9 test in executeBindings,
                // so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // This schedules executeBindings rather than running it at once, so several setters called
        // in a row share one pass.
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
    public void setBioItem(@Nullable app.profile.header.BioItem BioItem) {
        this.mBioItem = BioItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.bioItem);
        super.requestRebind();
    }

    @Override
    public void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel SwiperViewModel) {
        this.mSwiperViewModel = SwiperViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x9 mask, so this call schedules a pass that rewrites no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.swiperViewModel);
        super.requestRebind();
    }

    @Override
    public void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel ReactionDrawerViewModel) {
        this.mReactionDrawerViewModel = ReactionDrawerViewModel;
        synchronized(this) {
            // Bit 0x4 is also outside the 0x9 mask, because no view in this row reads the reaction
            // drawer view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.reactionDrawerViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.bioItem == variableId) {
            setBioItem((app.profile.header.BioItem) variable);
        }
        else if (com.aa.swipe.BR.swiperViewModel == variableId) {
            setSwiperViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else if (com.aa.swipe.BR.reactionDrawerViewModel == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else {
            // For an id that none of the three setters own, nothing is stored, and false tells the
            // caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under one lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item, even if setBioItem runs
        // meanwhile.
        app.profile.header.BioItem bioItem = mBioItem;
        // Example: after setSwiperViewModel alone the flags are 0x2, 0x2 & 0x9 is 0, and the views
        // keep their old values; after invalidateAll they are 0x8 and all views are written.
        if ((dirtyFlags & 0x9L) != 0) {
            // With no item every text is empty and every row is gone.
            java.lang.String distanceText = null, occupationText = null, educationText = null;
            java.lang.String faithText = null, aboutMeText = null, ageText = null;
            int distanceVisibility = View.GONE, occupationVisibility = View.GONE, educationVisibility = View.GONE;
            int faithVisibility = View.GONE, aboutMeVisibility = View.GONE, genderVisibility = View.GONE;
            // Starts empty, so a null item or an item with no gender selections yields an empty
            // gender text.
            java.lang.StringBuilder genders = new java.lang.StringBuilder();
            java.lang.Integer background = null;
            if (bioItem != null) {
                distanceText = bioItem.getDistanceText();
                distanceVisibility = bioItem.getDistanceVisibility();
                occupationText = bioItem.getOccupationText();
                occupationVisibility = bioItem.getOccupationVisibility();
                educationText = bioItem.getEducationText();
                educationVisibility = bioItem.getEducationVisibility();
                faithText = bioItem.getFaithStatementText();
                faithVisibility = bioItem.getFaithStatementVisibility();
                aboutMeText = bioItem.getAboutMeText();
                aboutMeVisibility = bioItem.getAboutMeVisibility();
                genderVisibility = bioItem.getGenderVisibility();
                for (com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView selection : bioItem.getGenderSelections()) {
                    // The separator goes before every name except the first, so selections named
                    // A, B and C give the text A, B, C.
                    if (genders.length() > 0) genders.append(", ");
                    genders.append(selection.getName());
                }
                ageText = bioItem.getAttributeAgeResId();
                // Boxed so that null can mean the item has no colour.
                background = bioItem.getBackgroundColor();
            }
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged rows cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, distanceText);
            this.mboundView1.setVisibility(distanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, occupationText);
            this.mboundView2.setVisibility(occupationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, educationText);
            this.mboundView3.setVisibility(educationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, faithText);
            this.mboundView4.setVisibility(faithVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, aboutMeText);
            this.mboundView5.setVisibility(aboutMeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, genders.toString());
            this.mboundView6.setVisibility(genderVisibility);
            // The age text has no visibility assignment in this method, so its visibility is
            // whatever the layout or other code last set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ageText);
            // An item with a colour paints the root with it; otherwise the background drawable is
            // removed, so the root keeps no colour from an earlier item.
            if (background != null) {
                this.mboundView0.setBackgroundColor(background);
            } else {
                this.mboundView0.setBackground(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
