/*
 * Renders one consent category row. The row holds a title line built from the category's title, a
 * switch that shows whether the category is enabled, consent text coloured by category, and a
 * personalize row. Each of the five variables is set through its setter or setVariable, which
 * marks its dirty bit and requests a rebind. executeBindings takes a snapshot of the bits and
 * clears them, then recomputes only the values whose inputs changed and writes them to the views.
 * Visibility combines the category's partner-only and toggleable flags with the ConsentViewModel's
 * company-level flag. Switch toggles and personalize-row clicks go through callback objects, which
 * send an action carrying the current category to the ConsentSettingsViewModel.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.consent.main.viewmodel.ConsentViewModel;
import com.aa.swipe.consent.settings.model.ConsentSettingsAction;
import com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel;
import com.aa.swipe.generated.callback.CheckedChangeCallback;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import consent.ConsentCategory;

import java.util.List;

@SuppressWarnings("unchecked")
public class ConsentCategoryBinding2 extends ConsentCategoryBindingBase implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image at slot 8 has no expression and is found by id; the other children carry
        // expressions, which is why the constructor clears their tags.
        sViewsWithIds.put(2131362150, 8);
    }
    // one bit per bound variable (0x1..0x10), 0x20 for a full rebind; higher bits record evaluated conditions
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ConsentCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus children 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsentCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            );
        this.allowCategory.setTag(null);
        this.categorySwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.personalizeText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new CheckedChangeCallback(this, 1);
        this.mCallback7 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x20; it also makes the listeners attach.
                mDirtyFlags = 0x20L;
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
    public void setCategory(ConsentCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable maps back to it: 10 for category,
        // 15, 16, 11 and 108 for the others.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setConsentViewModel(ConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCategoryList(List<ConsentCategory> CategoryList) {
        this.mCategoryList = CategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConsentSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so setting only the settings view model
            // redraws nothing; it is read only when a callback fires.
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setter that runs during the
            // rebind sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        final ConsentCategory category = mCategory;
        final ConsentViewModel consentViewModel = mConsentViewModel;
        final Context context = mContext;
        final List<ConsentCategory> categoryList = mCategoryList;
        // 0 is View.VISIBLE, so mboundView2 stays shown unless the toggle check further down hides
        // it.
        int mboundView2Visibility = 0;
        boolean isCompanyPartnerOnly;
        int mboundView7Visibility;
        String allowCategoryText;
        String personalizeTitle;
        boolean categoryEnabled;

        // 0x2f is the full bit plus the category, consent view model, context and list bits; it is
        // every input except the settings view model.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (category != null) {
                    isCompanyPartnerOnly = category.isCompanyPartnerOnly();
                } else {
                    isCompanyPartnerOnly = false;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= isCompanyPartnerOnly ? 0x8000L : 0x4000L;
                }
                // 0x21 (category or full rebind) is the only case in which mboundView7's
                // visibility is applied, so its value computed here matters only then.
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= isCompanyPartnerOnly ? 0x20000L : 0x10000L;
                }
                // For example, a partner-only category hides the row's second text (GONE); any
                // other category shows it.
                mboundView7Visibility = (dirtyFlags & 0x21L) != 0 && isCompanyPartnerOnly ? View.GONE : View.VISIBLE;
            } else {
                mboundView7Visibility = 0;
                isCompanyPartnerOnly = false;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                String categoryTitle;
                if (category != null) {
                    categoryTitle = category.getTitle();
                    categoryEnabled = category.isEnabled();
                } else {
                    categoryTitle = null;
                    categoryEnabled = false;
                }
                // Both strings are formatted from resources with the category title; the title is
                // null if no category is set.
                allowCategoryText = String.format(allowCategory.getResources().getString(2131951837), categoryTitle);
                personalizeTitle = String.format(personalizeText.getResources().getString(2131953025), categoryTitle);
            } else {
                allowCategoryText = null;
                personalizeTitle = null;
                categoryEnabled = false;
            }
        } else {
            allowCategoryText = null;
            personalizeTitle = null;
            mboundView7Visibility = 0;
            categoryEnabled = false;
            isCompanyPartnerOnly = false;
        }

        boolean isCompanyLevelConsent;
        // 0x23 covers the category, the consent view model and a full rebind: every input to the
        // clickable and visibility decisions.
        if ((dirtyFlags & 0x23L) != 0) {
            if (consentViewModel != null) {
                // A missing ConsentViewModel counts as no company-level consent, which later
                // leaves the switch unclickable and the personalize row hidden.
                isCompanyLevelConsent = consentViewModel.isCompanyLevelConsent();
            } else {
                isCompanyLevelConsent = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (isCompanyLevelConsent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            isCompanyLevelConsent = false;
        }

        String consentText;
        int categoryColor;
        if ((dirtyFlags & 0x2dL) != 0) {
            // The colour depends on the context, so it is recomputed under 0x25, which includes
            // the context bit; without a category it falls back to 0.
            categoryColor = (dirtyFlags & 0x25L) != 0 && category != null ? category.getTextColor(context) : 0;
            if (category != null) {
                // The consent text depends on the context and the whole category list as well as
                // the category, which is why mask 0x2d includes the list bit.
                consentText = category.getConsentText(context, categoryList);
            } else {
                consentText = null;
            }
        } else {
            consentText = null;
            categoryColor = 0;
        }

        boolean partnerAndCompanyLevel;
        if ((dirtyFlags & 0x23L) != 0) {
            // True only when the category is partner-only and consent is company-level.
            if (isCompanyPartnerOnly) {
                partnerAndCompanyLevel = isCompanyLevelConsent;
            } else {
                partnerAndCompanyLevel = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (partnerAndCompanyLevel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            partnerAndCompanyLevel = false;
        }

        boolean isToggleable;
        // 0x2000 is set above only when consent is company-level, so the category's toggleable
        // flag is read only when it can make the switch clickable.
        if ((dirtyFlags & 0x2000L) != 0 && category != null) {
            isToggleable = category.isToggleable();
        } else {
            isToggleable = false;
        }

        boolean switchClickable;
        int personalizeRowVisibility;
        if ((dirtyFlags & 0x23L) != 0) {
            if (isCompanyLevelConsent) {
                // The switch is clickable only for a toggleable category under company-level
                // consent. For example, company-level true with toggleable true makes the
                // personalize row VISIBLE; either one false gives GONE.
                switchClickable = isToggleable;
            } else {
                switchClickable = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                dirtyFlags |= switchClickable ? 0x80L : 0x40L;
            }
            personalizeRowVisibility = switchClickable ? View.VISIBLE : View.GONE;
        } else {
            switchClickable = false;
            personalizeRowVisibility = 0;
        }

        // 0x200 is set only when partnerAndCompanyLevel is true; isToggleable is read again
        // because it may still be false from the check above.
        if ((dirtyFlags & 0x200L) != 0 && category != null) {
            isToggleable = category.isToggleable();
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // mboundView2 stays visible only when the category is partner-only, consent is
            // company-level and the category is toggleable; any of the three false hides it.
            if (!partnerAndCompanyLevel) {
                isToggleable = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                dirtyFlags |= isToggleable ? 0x800L : 0x400L;
            }
            if (!isToggleable) {
                mboundView2Visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowCategory, allowCategoryText);
            // The checked state is pushed from the category and not read back; a user toggle only
            // dispatches an action through mCallback6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.categorySwitch, categoryEnabled);
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalizeText, personalizeTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.categorySwitch.setClickable(switchClickable);
            this.mboundView2.setVisibility(mboundView2Visibility);
            // The divider view and the personalize row share one visibility, so they appear and
            // disappear together.
            this.mboundView4.setVisibility(personalizeRowVisibility);
            this.mboundView5.setVisibility(personalizeRowVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.categorySwitch, mCallback6, null);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // The same consent text feeds both text views; which one shows depends on the
            // visibilities set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, consentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, consentText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setTextColor(categoryColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // category
        final ConsentCategory category = mCategory;
        // viewModel
        final MviViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The switch view itself goes into the action together with the category captured at
            // click time, which may be null. Nothing happens if no settings view model is set.
            viewModel.processAction(ConsentSettingsAction.ToggleCategory.build(category, categorySwitch));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // category
        final ConsentCategory category = mCategory;
        // viewModel
        final MviViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // A click on the personalize row sends the current category and is ignored while the
            // view model is null.
            viewModel.processAction(ConsentSettingsAction.PersonalizeCategory.build(category));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter notifies with; a value of the wrong type for its id fails
        // on the cast.
        if (10 == variableId) {
            setCategory((ConsentCategory) variable);
        }
        else
        if (15 == variableId) {
            setConsentViewModel((ConsentViewModel) variable);
        }
        else
        if (16 == variableId) {
            setContext((Context) variable);
        }
        else
        if (11 == variableId) {
            setCategoryList((List) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((ConsentSettingsViewModel) variable);
        }
        else
        {
            // Unknown ids are not an error; false tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }
}
