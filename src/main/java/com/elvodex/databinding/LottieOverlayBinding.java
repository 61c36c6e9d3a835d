/*
 * Binds an overlay layout whose only named child is a LottieAnimationView handed to
 * LottieOverlayBindingBase; with no variables and no observed fields, a bind pass just resets the
 * dirty flag.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class LottieOverlayBinding extends LottieOverlayBindingBase {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts the animation view's resource id at slot 1; slot 0 is the root ConstraintLayout kept in
    // mboundView0.
    sViewsWithIds.put(2131362751, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LottieOverlayBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for the animation view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

  private LottieOverlayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed-field count, which fits onFieldChange returning false for every
    // change.
    super((DataBindingComponent) bindingComponent, (View) root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends by marking the binding dirty and requesting the first bind, after every
    // field is set.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
