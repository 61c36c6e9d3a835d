/*
 * Binds one survey answer row: a radio image, the answer text, an editable response tied both ways
 * to the model's answerFlow, and error views. Four setters store a variable, set its dirty bit and
 * request a rebind. executeBindings turns the collected bits into masks and updates only the views
 * whose inputs changed. An edit in the EditText goes through the inverse listener into answerFlow.
 * The flow's emission then comes back through observed slot 0 as flag 0x1 and re-sets the text.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class SurveyAnswerBinding extends SurveyAnswerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Writes the edited response text back into the model's answer flow
    private InverseBindingListener brandSurveyResponseandroidTextAttrChanged = new InverseBindingListener() {
        // When the model or its answerFlow is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.answerFlow.value
            //         is model.answerFlow.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandSurveyResponse);
            // localize variables for thread safety
            // model
            com.aa.swipe.network.domains.onboarding.model.SurveyAnswer model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.answerFlow
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> modelAnswerAnswerFlow = null;
            // model.answerFlow != null
            boolean modelAnswerAnswerFlowJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAnswerAnswerFlow = model.getAnswerFlow();

                modelAnswerAnswerFlowJavaLangObjectNull = (modelAnswerAnswerFlow) != (null);
                if (modelAnswerAnswerFlowJavaLangObjectNull) {

                    // Setting the flow emits, which marks flag 0x1, and the next pass writes the
                    // same string back. TextViewBindingAdapter.setText leaves unchanged text
                    // alone, so this round trip does not loop.
                    modelAnswerAnswerFlow.setValue(callbackArg_0);
                }
            }
        }
    };

    public SurveyAnswerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SurveyAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for answerFlow. The casts pick the error icon from slot 7, the answer
        // from 2, the radio image from 1, the response EditText from 4 and the error text from 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.brandSurveyErrorIcon.setTag(null);
        this.brandSurveyRadioAnswer.setTag(null);
        this.brandSurveyRadioButton.setTag(null);
        this.brandSurveyResponse.setTag(null);
        this.brandSurveyResponseError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the invalidate-all bit and is the only bit that installs the text
                // watcher and sets the fixed colors and strings.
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
    public void setModel(@Nullable com.aa.swipe.network.domains.onboarding.model.SurveyAnswer Model) {
        this.mModel = Model;
        synchronized(this) {
            // The setters use bits 0x2, 0x4, 0x8 and 0x10 with property ids 49, 73, 75 and 30.
            // These are the same pairs setVariable dispatches on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setResponseVisible(@Nullable java.lang.Boolean ResponseVisible) {
        this.mResponseVisible = ResponseVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelResponse((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelResponse(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ModelResponse, int fieldId) {
        // Only fieldId 0 from the answerFlow registration marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so setter calls during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.network.domains.onboarding.model.SurveyAnswer model = mModel;
        java.lang.Boolean modelResponseVisible = mResponseVisible;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean error = mError;
        java.lang.String modelAnswer = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> modelResponse = null;
        java.lang.String modelResponseValue = null;
        boolean responseVisibleViewExtensionsKtBooleanViewVisibleViewGone = false;
        boolean selectedViewExtensionsKtBooleanResToolsGoneViewExtensionsKtBooleanDataRadioPressedDataRadioDefault = false;
        boolean errorViewExtensionsKtBooleanViewVisibleViewGone1 = false;
        boolean errorJavaLangObjectNullFalseError = false;
        java.lang.String brandSurveyResponseErrorBrandSurveyResponseErrorResourcesGetStringRId = null;
        java.lang.String mboundView5BrandSurveyResponseErrorResourcesGetStringRId = null;

        // 0x23 means answerFlow, model or invalidate-all. Each of these re-reads the flow and its
        // value.
        if ((dirtyFlags & 0x23L) != 0) {

                // The answer text depends only on the model, so a flow emission (0x1 alone) skips
                // it.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (model != null) {
                            // read model.answer
                            modelAnswer = model.getAnswer();
                        }
                }

                if (model != null) {
                    // read model.answerFlow
                    modelResponse = model.getAnswerFlow();
                }
                // Re-registers slot 0 with the current flow, or with null without a model, so an
                // old model's flow stops marking this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelResponse);

                if (modelResponse != null) {
                    // read model.answerFlow.value
                    modelResponseValue = modelResponse.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset responseVisible hides the
        // response container.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(responseVisible)
                responseVisibleViewExtensionsKtBooleanViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(modelResponseVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(selected)
                selectedViewExtensionsKtBooleanResToolsGoneViewExtensionsKtBooleanDataRadioPressedDataRadioDefault = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Example: error null or false leaves the first value false and the second true, so the
        // icon and responseError are gone and mboundView5 is shown. Error true swaps them.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(error)
                errorViewExtensionsKtBooleanViewVisibleViewGone1 = androidx.databinding.ViewDataBinding.safeUnbox(error);

                // read !safeUnbox(error)
                errorJavaLangObjectNullFalseError = androidx.databinding.ViewDataBinding.safeUnbox(!errorViewExtensionsKtBooleanViewVisibleViewGone1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.brandSurveyErrorIcon, errorViewExtensionsKtBooleanViewVisibleViewGone1);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.brandSurveyResponseError, errorViewExtensionsKtBooleanViewVisibleViewGone1);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView5, errorJavaLangObjectNullFalseError);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandSurveyRadioAnswer, modelAnswer);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The radio image follows the selected flag, with null treated as unselected.
            com.elvodex.util.ViewExtensionsKt.setCheckedImageResource(this.brandSurveyRadioButton, selectedViewExtensionsKtBooleanResToolsGoneViewExtensionsKtBooleanDataRadioPressedDataRadioDefault);
        }
        // The response text is rewritten on a model change, a flow emission or a full rebind, and
        // becomes null when there is no model or flow.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandSurveyResponse, modelResponseValue);
        }
        // These steps depend on no variable, so they run only when invalidateAll sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a watcher that calls the inverse listener after each edit. The before and
            // on-change hooks are not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandSurveyResponse, null, null, null, brandSurveyResponseandroidTextAttrChanged);
            this.brandSurveyResponseError.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.brandSurveyResponseError, 2131101386));
            android.content.res.Resources brandSurveyResponseErrorResources = this.brandSurveyResponseError.getResources();
            brandSurveyResponseErrorBrandSurveyResponseErrorResourcesGetStringRId = brandSurveyResponseErrorResources.getString(2131951961);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandSurveyResponseError, brandSurveyResponseErrorBrandSurveyResponseErrorResourcesGetStringRId);
            this.mboundView5.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, 2131101388));
            android.content.res.Resources mboundView5Resources = this.mboundView5.getResources();
            mboundView5BrandSurveyResponseErrorResourcesGetStringRId = mboundView5Resources.getString(2131951964);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5BrandSurveyResponseErrorResourcesGetStringRId);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The response area is shown only when responseVisible is true.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView3, responseVisibleViewExtensionsKtBooleanViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.answerFlow
        flag 1 (0x2L): model
        flag 2 (0x4L): responseVisible
        flag 3 (0x8L): selected
        flag 4 (0x10L): error
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the setters' notifyPropertyChanged ids. An unknown id changes nothing and
        // returns false.
        if (49 == variableId) {
            setModel((com.aa.swipe.network.domains.onboarding.model.SurveyAnswer) variable);
        }
        else
        if (73 == variableId) {
            setResponseVisible((java.lang.Boolean) variable);
        }
        else
        if (75 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else
        if (30 == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
