/*
 * Data-binding class for a card layout whose views are located once by mapBindings and handed up
 * to CardBindingBase. It declares no variables and observes nothing, so a bind pass only clears
 * the dirty state. Construction fills an 18-slot view array, passes 16 of the slots to the base
 * class, keeps the two ConstraintLayouts itself, then schedules a first bind.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ContentScreenBinding extends CardBindingBase {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps a view resource id to its slot in the bindings array; slots 0 and 1 do not appear here,
   * and the constructor reads them as the two ConstraintLayouts.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362413, 2);
    sViewsWithIds.put(2131362683, 3);
    sViewsWithIds.put(2131363444, 4);
    sViewsWithIds.put(2131361970, 5);
    sViewsWithIds.put(2131363297, 6);
    sViewsWithIds.put(2131363182, 7);
    sViewsWithIds.put(2131362468, 8);
    sViewsWithIds.put(2131363524, 9);
    sViewsWithIds.put(2131363526, 10);
    sViewsWithIds.put(2131363410, 11);
    sViewsWithIds.put(2131363411, 12);
    sViewsWithIds.put(2131363492, 13);
    sViewsWithIds.put(2131363479, 14);
    sViewsWithIds.put(2131362038, 15);
    sViewsWithIds.put(2131362409, 16);
    sViewsWithIds.put(2131362411, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ContentScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size, one past the highest slot, 17, used in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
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
      // 0x1 is the only bit this class uses; setting it keeps hasPendingBindings true until
      // executeBindings resets the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private ContentScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which fits onFieldChange returning false for
    // every call. Slot 2 is an included layout, wrapped in its own binding only when that view was
    // found and passed as null otherwise.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[17]
        , bindings[2] != null ? IntroducingEliteBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after every field is assigned, so the scheduled bind sees a fully
    // built object.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is accepted, so the argument is ignored and false is returned every time.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
