/*
 * Binds one consent-category row: the category's name, granted state and description go to
 * allowCategory, the consentCategoryToggle switch and mboundView4, and the detail line mboundView2
 * gets text, color and a visibility that depends on curation. Each setter stores its value, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags,
 * reads only what the set bits need and writes the views. Bits are 0x1 category, 0x2
 * consentViewModel, 0x4 context, 0x8 categoryList, 0x10 viewModel and 0x20 everything. A tap on
 * the switch reaches _internalCallbackOnClick through mCallback233.
 */
package com.elvodex.databinding;

import android.view.View;

import com.aa.swipe.generated.callback.ClickCallback;

public class ConsentCategoryBinding3 extends ConsentCategoryBindingBase2 implements ClickCallback.ClickListener {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates the five bound views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click listener for the switch; its source id 1 is handed back to _internalCallbackOnClick,
     * which never looks at it.
     */
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;

    public ConsentCategoryBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a five-slot array, index 0 being the LinearLayout root
        // and 1 to 4 the child views, which the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConsentCategoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        );
        // The tags used to locate the views are cleared once the views are captured, and
        // setRootTag then ties the root view to this binding.
        this.allowCategory.setTag(null);
        this.consentCategoryToggle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new ClickCallback(this, 1);
        // Schedules the first full bind, so every view is written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings (0x2f, 0x23,
                // 0x21, 0x2d, 0x25) contains it, so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable consent.ConsentCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 is in every category mask (0x21, 0x23, 0x25, 0x2d), so a new category
            // refreshes name, switch state, description, click state, detail visibility, color and
            // detail text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCategoryList(@androidx.annotation.Nullable java.util.List<consent.ConsentCategory> CategoryList) {
        this.mCategoryList = CategoryList;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x2d, so a new list refreshes just the detail text,
            // which getDetailText builds from category, context and list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setConsentViewModel(@androidx.annotation.Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x23, so a new consent view model recomputes the
            // switch's clickability and the detail line's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setContext(@androidx.annotation.Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x25 and 0x2d, so a new context recolors the detail line
            // and rebuilds its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so setting this view model
            // rewrites no view; it is read only when the switch is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while views are being
        // written leaves fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one snapshot of the
        // variables.
        consent.ConsentCategory category = mCategory;
        com.aa.swipe.consent.main.viewmodel.ConsentViewModel consentViewModel = mConsentViewModel;
        android.content.Context context = mContext;
        java.util.List<consent.ConsentCategory> categoryList = mCategoryList;
        java.lang.String categoryGetDetailText = null;
        int mboundView2Visibility = 0;
        boolean categoryIsCurated = false;
        java.lang.CharSequence categoryGetDescription = null;
        java.lang.String categoryGetName = null;
        boolean categoryIsGranted = false;
        boolean consentViewModelCuratedFlow = false;
        int categoryGetColor = 0;
        boolean categoryIsCuratedAndCuratedFlow = false;
        boolean categoryIsToggleable = false;
        boolean toggleClickable = false;

        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                // A null category leaves isCurated false, which later forces the detail line to
                // GONE.
                if (category != null) {
                    // read category.isCurated()
                    categoryIsCurated = category.isCurated();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(categoryIsCurated) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Name, description and granted state are read only under 0x21, when the category
            // changed or on a full refresh; with a null category they stay null and false.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (category != null) {
                        // read category.getDescription()
                        categoryGetDescription = category.getDescription();
                        // read category.getName()
                        categoryGetName = category.getName();
                        // read category.isGranted()
                        categoryIsGranted = category.isGranted();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null consent view model counts as not being in the curated flow.
            if (consentViewModel != null) {
                // read consentViewModel.isCuratedFlow()
                consentViewModelCuratedFlow = consentViewModel.isCuratedFlow();
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(consentViewModelCuratedFlow) {
                        // 0x800 marks the curated flow, and only then is isToggleable read below;
                        // otherwise it stays false and the switch is not clickable.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {
                    if (category != null) {
                        // read category.getColor(context)
                        categoryGetColor = category.getColor(context);
                    }
                }
                if (category != null) {
                    // read category.getDetailText(context, categoryList)
                    categoryGetDetailText = category.getDetailText(context, categoryList);
                }
        }
        // Both must hold: for example a curated category with isCuratedFlow false gives false,
        // which sets 0x40 and later hides the detail line.
        if ((dirtyFlags & 0x23L) != 0) {
            // category.isCurated() && consentViewModel.isCuratedFlow()
            categoryIsCuratedAndCuratedFlow = ((categoryIsCurated) ? (consentViewModelCuratedFlow) : (false));
            if((dirtyFlags & 0x23L) != 0) {
                if(categoryIsCuratedAndCuratedFlow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isToggleable is read here only when the curated-flow branch bit 0x800 was set.
        if ((dirtyFlags & 0x800L) != 0) {
            if (category != null) {
                // read category.isToggleable()
                categoryIsToggleable = category.isToggleable();
            }
        }
        // The switch is clickable only in the curated flow with a toggleable category; the
        // category itself need not be curated.
        if ((dirtyFlags & 0x23L) != 0) {
            // consentViewModel.isCuratedFlow() && category.isToggleable()
            toggleClickable = ((consentViewModelCuratedFlow) ? (categoryIsToggleable) : (false));
        }
        // Bit 0x80 means both curated conditions held, so the value feeding visibility below comes
        // from the category.
        if ((dirtyFlags & 0x80L) != 0) {
            if (category != null) {
                // read category.isToggleable()
                categoryIsToggleable = category.isToggleable();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Outside the curated-and-curated-flow case the toggleable value is discarded, so the
            // detail line can show only when all three conditions hold.
            if (!categoryIsCuratedAndCuratedFlow) {
                categoryIsToggleable = false;
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(categoryIsToggleable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Worked case: curated category, curated flow and toggleable category give VISIBLE;
            // drop any one of the three and the detail line becomes GONE.
            mboundView2Visibility = ((categoryIsToggleable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The description goes through setSpannableText because it is a CharSequence, while the
        // name is a plain String.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowCategory, categoryGetName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentCategoryToggle, categoryIsGranted);
            com.elvodex.util.ViewExtensionsKt.setSpannableText(this.mboundView4, categoryGetDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Sets mCallback233 as the listener and the clickable state from toggleClickable, so
            // the switch ignores taps outside the curated flow.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.consentCategoryToggle, this.mCallback233, toggleClickable);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryGetDetailText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null category the color stays 0, which setTextColor applies as fully
            // transparent.
            this.mboundView2.setTextColor(categoryGetColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is dispatched while no settings view model is set; otherwise a
        // ToggleDoNotSellCategory action built from the switch view goes to dispatchAction.
        if (viewModelJavaLangObjectNull) {
            com.aa.swipe.consent.settings.model.ConsentSettingsAction.ToggleDoNotSellCategory.build(consentCategoryToggle);
            viewModel.dispatchAction(com.aa.swipe.consent.settings.model.ConsentSettingsAction.ToggleDoNotSellCategory.build(consentCategoryToggle));
        }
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
