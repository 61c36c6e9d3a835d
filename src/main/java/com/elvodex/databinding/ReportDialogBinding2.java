/*
 * Binds a report dialog's views to a loading flag, a report view model and an actions interactor.
 * Setters OR a dirty bit and request a rebind. executeBindings shows either the progress bar or
 * the reasons list from loading, copies the details text and title resource from the view model,
 * and wires the click and text-change listeners on a full invalidation. Edits to the details field
 * flow back into the view model through an inverse listener. All three buttons route through one
 * click method, which reads the interactor at click time.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.user.report.ReportButtonView;
import com.aa.swipe.user.report.ReportDialogActions;
import com.aa.swipe.user.report.ReportUserViewModel;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

public class ReportDialogBinding2
  extends FragmentReportDialogBinding
  implements ClickCallback.ClickListener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Pushes each text change of the details field into viewModel.setDetails, which makes the field
   * two-way. With no view model, the edit stays only in the view.
   */
  private InverseBindingListener reportDialogFreeResponseDetailsAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String details = TextViewBindingAdapter.getTextString(ReportDialogBinding2.this.reportDialogFreeResponseDetails);
      ReportUserViewModel viewModel = ReportDialogBinding2.this.mViewModel;
      if (viewModel != null) {
        viewModel.setDetails(details);
      }
    }
  };
  // Bit 1: loading, 2: view model, 4: interactor, 8: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback49;
  private final View.OnClickListener mCallback47;
  private final View.OnClickListener mCallback48;
  
  static
  {
    sViewsWithIds.put(2131363205, 8);
    sViewsWithIds.put(2131363196, 9);
    sViewsWithIds.put(2131363204, 10);
    sViewsWithIds.put(2131363203, 11);
    sViewsWithIds.put(2131363208, 12);
    sViewsWithIds.put(2131363194, 13);
    sViewsWithIds.put(2131363195, 14);
    sViewsWithIds.put(2131363199, 15);
    sViewsWithIds.put(2131363201, 16);
    sViewsWithIds.put(2131363200, 17);
  }
  
  public ReportDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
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
      // Bit 8 lies inside both masks 9 and 10, so a full pass recomputes the loading and
      // view-model values and also attaches the listeners.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setInteractor(ReportDialogActions interactor)
  {
    mInteractor = interactor;
    synchronized (this)
    {
      // executeBindings never tests bit 4. The click handler reads mInteractor when a click
      // happens, so a new interactor takes effect without any view update.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  
  @Override
  public void setLoading(Boolean loading)
  {
    mLoading = loading;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(ReportUserViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    // Source ids match the ClickCallback ids built in the constructor: 1 is the reasons cancel, 2
    // the free-response cancel and 3 submit. Both cancels call cancel, and a null interactor makes
    // the click do nothing.
    if (sourceId != 1) {
      if (sourceId != 2)
      {
        if (sourceId != 3) {
          return;
        }
        ReportDialogActions interactor = mInteractor;
        if (interactor != null) {
          interactor.submit();
        }
      }
      else
      {
        ReportDialogActions interactor = mInteractor;
        if (interactor != null) {
          interactor.cancel();
        }
      }
    }
    else
    {
      ReportDialogActions interactor = mInteractor;
      if (interactor != null) {
        interactor.cancel();
      }
    }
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
    Boolean loading = mLoading;
    ReportUserViewModel viewModel = mViewModel;
    boolean isLoading = false;
    boolean loadingIsNull = false;
    boolean showReasons = false;
    // Mask 9 means loading or full invalidation. The 0x20 or 0x10 bit then records whether loading
    // is null or non-null.
    if ((dirtyFlags & 0x9) != 0L)
    {
      isLoading = ViewDataBinding.safeUnbox(loading);
      loadingIsNull = loading == null;
      if (loadingIsNull) {
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }
      showReasons = !isLoading;
    }
    String details = null;
    int titleRes = 0;
    if (((dirtyFlags & 0xA) != 0L) && (viewModel != null))
    {
      details = viewModel.getDetails();
      titleRes = viewModel.getReportTitleRes();
    }
    boolean loadingSet = ((dirtyFlags & 0x10) != 0L) && isLoading;
    boolean showProgress = false;
    if ((dirtyFlags & 0x9) != 0L) {
      // Example: a null loading shows both the progress bar and the reasons list, because
      // isLoading unboxes to false. True shows progress and hides reasons; false hides progress
      // and shows reasons.
      showProgress = loadingIsNull ? true : loadingSet;
    }
    if ((dirtyFlags & 0x9) != 0L)
    {
      ViewExtensionsKt.setVisibleOrGone(progressIndicator, showProgress);
      ViewExtensionsKt.setVisibleOrGone(reportDialogReasonsRecycler, showReasons);
    }
    // Only a full invalidation attaches listeners, and that happens once, from the constructor.
    if ((dirtyFlags & 0x8) != 0L)
    {
      reportDialogFreeResponseCancel.setOnClickListener(mCallback48);
      // Only the after-change slot is filled, with the inverse listener.
      TextViewBindingAdapter.setTextWatcher(reportDialogFreeResponseDetails, null, null, null, reportDialogFreeResponseDetailsAttrChanged);
      reportDialogFreeResponseSubmit.setOnClickListener(mCallback49);
      reportDialogReasonsCancel.setOnClickListener(mCallback47);
    }
    if ((dirtyFlags & 0xA) != 0L)
    {
      // Mask 10 means view model or full invalidation. With no view model, details and titleRes
      // keep their defaults of null and 0.
      TextViewBindingAdapter.setText(reportDialogFreeResponseDetails, details);
      reportDialogTitle.setText(titleRes);
    }
  }
  
  private ReportDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ProgressBar)bindings[2], (TextView)bindings[13], (View)bindings[14], (ConstraintLayout)bindings[9], (TextView)bindings[6], (EditText)bindings[5], (ReportButtonView)bindings[15], (View)bindings[17], (TextInputLayout)bindings[16], (TextView)bindings[7], (Guideline)bindings[11], (Guideline)bindings[10], (LinearLayout)bindings[8], (TextView)bindings[3], (RecyclerView)bindings[1], (TextView)bindings[12], (TextView)bindings[4]);
    mboundView0 = ((ConstraintLayout)bindings[0]);
    mboundView0.setTag(null);
    progressIndicator.setTag(null);
    reportDialogFreeResponseCancel.setTag(null);
    reportDialogFreeResponseDetails.setTag(null);
    reportDialogFreeResponseSubmit.setTag(null);
    reportDialogReasonsCancel.setTag(null);
    reportDialogReasonsRecycler.setTag(null);
    reportDialogTitle.setTag(null);
    setRootTag(root);
    // Ids 1 to 3 are the values _internalCallbackOnClick switches on. The callbacks are created
    // before invalidateAll so the first pass can attach them.
    mCallback49 = new ClickCallback(this, 3);
    mCallback47 = new ClickCallback(this, 1);
    mCallback48 = new ClickCallback(this, 2);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 45 and 108 are the same ids each setter passes to notifyPropertyChanged.
        if (37 == variableId) {
            setInteractor((ReportDialogActions) variable);
        }
        else
        if (45 == variableId) {
            setLoading((Boolean) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((ReportUserViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
