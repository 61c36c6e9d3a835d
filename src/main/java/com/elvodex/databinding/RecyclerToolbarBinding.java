/*
 * Binds a layout holding a RecyclerView and an included toolbar binding, and applies window inset
 * margins to both on a full invalidation. The toolbar is observed as local field 0 and registered
 * as a contained binding. Pending state, invalidation, lifecycle owner and execution are all
 * forwarded to it, so the two bindings update together.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodex.util.ViewExtensionsKt;

public class RecyclerToolbarBinding
  extends ToolbarContainerBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  // Bit 1: toolbar, 2: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  
  static
  {
    // Declares one included layout named toolbar inside the root (slot 0), placed at slot 2 of the
    // bindings array.
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { 2131558794 });
    sViewsWithIds = null;
  }
  
  public RecyclerToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        // A toolbar change sets bit 1, which requests a rebind. That pass re-executes the toolbar
        // but skips the inset block, which needs bit 2.
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, so a caller flushing this binding also
    // flushes the toolbar.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 is the only bit executeBindings tests, so inset margins are applied only after a
      // full invalidation such as the constructor's.
      mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onToolbarChanged((ToolbarBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner owner)
  {
    super.setLifecycleOwner(owner);
    toolbar.setLifecycleOwner(owner);
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2) != 0L)
    {
      View view = recyclerView;
      // The recycler gets a bottom inset margin and the toolbar root a top one, each sized from a
      // dimension resource.
      ViewExtensionsKt.applyBottomInsetMargin(view, view.getResources().getDimension(2131166175), false);
      ViewExtensionsKt.applyTopInsetMargin(toolbar.getRoot(), getRoot().getResources().getDimension(2131166254));
    }
    // Runs on every pass, whatever the bits, so the included binding executes along with this one.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  
  private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1, (RecyclerView)bindings[1], (ToolbarBinding)bindings[2]);
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    recyclerView.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(root);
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
