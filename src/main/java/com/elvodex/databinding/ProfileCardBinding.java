/*
 * Binds a profile card layout that has no variables and no data expressions. The constructor maps
 * 25 views: the root CardView is slot 0 and tagged, and slots 1 to 24 are found by id through
 * sViewsWithIds. The views are then handed to the base class in the order its constructor expects.
 * After construction the binding only keeps its dirty flag: invalidateAll sets it, executeBindings
 * clears it, and no view is ever updated from data.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.aa.swipe.swly.obfuscation.ObfuscatedTextView;

public class ProfileCardBinding extends ProfileCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll call sets it to 1, and the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profile_weight, 1);
        sViewsWithIds.put(R.id.profile_card_age, 2);
        sViewsWithIds.put(R.id.profile_card_age_txt, 3);
        sViewsWithIds.put(R.id.info_txt_container, 4);
        sViewsWithIds.put(R.id.left_box, 5);
        sViewsWithIds.put(R.id.left_icon, 6);
        sViewsWithIds.put(R.id.left_txt, 7);
        sViewsWithIds.put(R.id.job_title_txt, 8);
        sViewsWithIds.put(R.id.info_txt_container2, 9);
        sViewsWithIds.put(R.id.industry_result, 10);
        sViewsWithIds.put(R.id.industry_title, 11);
        sViewsWithIds.put(R.id.education, 12);
        sViewsWithIds.put(R.id.cons_positive, 13);
        sViewsWithIds.put(R.id.hard_to_say, 14);
        sViewsWithIds.put(R.id.management_level_header, 15);
        sViewsWithIds.put(R.id.management_level_result, 16);
        sViewsWithIds.put(R.id.yearly_income_header, 17);
        sViewsWithIds.put(R.id.yearly_income_result, 18);
        sViewsWithIds.put(R.id.layout_placeholder, 19);
        sViewsWithIds.put(R.id.title_headline, 20);
        sViewsWithIds.put(R.id.title_headline_info, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.gl, 23);
        sViewsWithIds.put(R.id.profile_icn_questions, 24);
    }

    public ProfileCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25-slot count has to match the highest index in sViewsWithIds (24) plus one, or the
        // casts in the private constructor would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameter list, not slot order; for
        // example, slot 13 comes first and slot 1 is passed as the AppCompatImageView near the
        // end.
        super(bindingComponent, root, 0, (TextView) bindings[13], (FrameLayout) bindings[22],
                (ImageView) bindings[17], (TextView) bindings[18], (ImageView) bindings[15],
                (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[7],
                (ConstraintLayout) bindings[12], (ObfuscatedTextView) bindings[11], (ConstraintLayout) bindings[4],
                (FrameLayout) bindings[8], (FrameLayout) bindings[5], (ImageView) bindings[20],
                (TextView) bindings[21], (View) bindings[2], (TextView) bindings[3], (ImageView) bindings[23],
                (ImageView) bindings[24], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[19], (AppCompatImageView) bindings[1], (ImageView) bindings[14]);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // Only the root carries a binding tag; the other views are found by id, so only the root's
        // tag is cleared.
        cardView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // localFieldCount is 0, so there is no observable to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this method does, so hasPendingBindings becomes false after
            // the first pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable ids are declared for this layout, so every id gets false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
