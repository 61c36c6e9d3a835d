/*
 * Holds the views of a toggle layout, a FrameLayout root, a LinearLayout and a
 * SwiperToggleSelectedView, for the superclass to expose, and binds no variables. invalidateAll
 * sets bit 1 and executeBindings only clears it, so hasPendingBindings is true from construction
 * until the first pass.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.swiper.toggle.view.SwiperToggleSelectedView;

public class ToggleStatesBinding
  extends ToggleStatesBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    // Two views with ids take slots 1 and 2 after the root at slot 0, hence 3 slots for
    // mapBindings.
    sViewsWithIds.put(2131363721, 1);
    sViewsWithIds.put(2131363720, 2);
  }
  
  public ToggleStatesBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    // Nothing is observed, with 0 local fields given to the superclass, so this never requests a
    // rebind.
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  private ToggleStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The root itself, slot 0, is handed to the superclass as its first view.
    super(bindingComponent, root, 0, (FrameLayout)bindings[0], (LinearLayout)bindings[2], (SwiperToggleSelectedView)bindings[1]);
    toggleStates.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable id is accepted, so setVariable always reports false.
            variableSet = false;
        }
            return variableSet;
    }
}
