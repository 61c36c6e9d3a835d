/*
 * Binds a consent category and a settings view model to a row layout. Each setter stores its
 * value, sets one bit in a dirty mask and requests a rebind. executeBindings then reads the mask
 * and writes the category's formatted name and description into two text views. Clicks on the
 * personalize text go through one shared click callback, which reads the current category and view
 * model and dispatches a personalize action for that category. The constructor calls
 * invalidateAll, so the first rebind also applies the one-time margin and attaches the listener.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;

public class ConsentCategoryBindingImpl extends StrictlyNecessaryCategoryBinding implements ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view that has an id but no binding expression to its slot in the array mapBindings
     * fills; content_container goes to slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView personalizeText;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 category changed, 0x2 view model changed, 0x4 full invalidation. It starts
     * at -1 so every bit reads dirty until the constructor's invalidateAll narrows it. Access is
     * synchronized on this because setters and executeBindings can run on different threads.
     */
    private long mDirtyFlags = -1L;

    public ConsentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 6-slot array of views, indexed by binding tag
        // or by the sViewsWithIds slot; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.personalizeText = (android.widget.TextView) bindings[4];
        this.personalizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Because 0x4 & 0x5 is non-zero, a full invalidation also
                // recomputes the category text, not just the one-time setup.
                mDirtyFlags = 0x4L;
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
    public void setCategory(consent.ConsentCategory Category) {
        // Stores the category before marking bit 0x1. It then notifies id 10, the same id
        // setVariable routes here; the scheduled rebind reads mCategory.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSettingsViewModel(com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel ViewModel) {
        this.mSettingsViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new view model changes no view; it
            // is read only when the personalize text is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with local field count 0, so nothing is observed and no field
        // change is ever handled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        consent.ConsentCategory category = mCategory;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mSettingsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both values are read at click time. With no view model the click is ignored; a null
        // category is still passed into the action.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dispatchAction(com.aa.swipe.consent.settings.model.ConsentSettingsAction.PersonalizeCategory.build(category));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String javaLangStringFormatCategoryNameJavaLangObjectNull = null;
        // category
        consent.ConsentCategory category = mCategory;
        // category.name
        java.lang.String categoryName = null;
        // category.description
        java.lang.String categoryDescription = null;


        // Mask 0x5 means category changed or full invalidation. For example, flags 0x2 alone (only
        // the view model set) gives 0x2 & 0x5 = 0, so no text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.description
                    categoryDescription = category.getDescription();
                }


                // When the category is null, categoryName stays null and is still passed to
                // String.format with the string resource; the text is not left empty.
                javaLangStringFormatCategoryNameJavaLangObjectNull = java.lang.String.format(nameText.getResources().getString(R.string.personalize_category_name), categoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation. It sets the container's top margin from the size_52
            // dimension and attaches the click callback once.
            com.elvodex.util.ViewExtensionsKt.setMarginTop(this.contentContainer, contentContainer.getResources().getDimension(R.dimen.size_52));
            this.personalizeText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringFormatCategoryNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, categoryDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 10 or 77, so the caller can tell this layout lacks
        // that variable. A wrong type for a known id fails at the cast.
        if (10 == variableId) {
            setCategory((consent.ConsentCategory) variable);
        }
        else
        if (77 == variableId) {
            setSettingsViewModel((com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
