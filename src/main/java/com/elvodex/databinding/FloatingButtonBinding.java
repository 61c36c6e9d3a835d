/*
 * Holds the views of a floating button layout, a FloatingActionButton, an image and a text, for
 * the superclass to expose, and binds no variables or expressions. The dirty flags only track
 * whether a pass is pending: invalidateAll sets bit 1 and executeBindings just clears it.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingButtonBinding
  extends FloatingButtonBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  
  static
  {
    // Three views with ids take slots 1 to 3 after the root at slot 0, so mapBindings is asked for
    // 4 slots.
    sViewsWithIds.put(2131362365, 1);
    sViewsWithIds.put(2131362366, 2);
    sViewsWithIds.put(2131362368, 3);
  }
  
  public FloatingButtonBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l == 0L) {
        return false;
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed (the constructor passes 0 local fields), so no field change ever
    // requests a rebind.
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to apply. Clearing the flags is what makes hasPendingBindings
      // turn false.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  private FloatingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (FloatingActionButton)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
    mboundView0 = ((ConstraintLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable id is accepted, so every call returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
