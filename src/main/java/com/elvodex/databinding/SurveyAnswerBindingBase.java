/*
 * Binds one option row, from the item_brand_survey_option layout, to a SurveyAnswer model and
 * three Boolean flags: responseVisible, selected and error. Each of the four properties has an
 * abstract setter and a getter that returns its protected field. The inputs are independent, and
 * nothing here derives one from another or requires an order. Instances come from inflate or bind
 * through ViewDataBinding.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/item_brand_survey_option.
 */
public abstract class SurveyAnswerBindingBase extends ViewDataBinding {
    /**
     * All five views are final and set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView brandSurveyErrorIcon;
    @NonNull
    public final android.widget.TextView brandSurveyRadioAnswer;
    @NonNull
    public final android.widget.ImageView brandSurveyRadioButton;
    @NonNull
    public final android.widget.EditText brandSurveyResponse;
    @NonNull
    public final android.widget.TextView brandSurveyResponseError;

    @Bindable
    protected com.aa.swipe.network.domains.onboarding.model.SurveyAnswer mModel;

    /**
     * The three flags are boxed Booleans, so each can be null as well as true or false. This class
     * keeps null as a state of its own and does not default it to false.
     */
    @Bindable
    protected java.lang.Boolean mResponseVisible;

    @Bindable
    protected java.lang.Boolean mSelected;

    @Bindable
    protected java.lang.Boolean mError;

    /**
     * Views are bound by position. The two ImageViews and the two TextViews would compile if
     * swapped, but each would then land in the other's field.
     */
    protected SurveyAnswerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView brandSurveyErrorIcon
        , android.widget.TextView brandSurveyRadioAnswer
        , android.widget.ImageView brandSurveyRadioButton
        , android.widget.EditText brandSurveyResponse
        , android.widget.TextView brandSurveyResponseError) {
        // _localFieldCount is passed to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSurveyErrorIcon = brandSurveyErrorIcon;
        this.brandSurveyRadioAnswer = brandSurveyRadioAnswer;
        this.brandSurveyRadioButton = brandSurveyRadioButton;
        this.brandSurveyResponse = brandSurveyResponse;
        this.brandSurveyResponseError = brandSurveyResponseError;
    }

    /**
     * Abstract; the subclass stores the model and updates the row's views.
     */
    public abstract void setModel(@Nullable com.aa.swipe.network.domains.onboarding.model.SurveyAnswer model);

    @Nullable
    public com.aa.swipe.network.domains.onboarding.model.SurveyAnswer getModel() {
        return mModel;
    }

    /**
     * The flag setters accept null; what the row shows in that case is decided outside this class.
     */
    public abstract void setResponseVisible(@Nullable java.lang.Boolean responseVisible);

    @Nullable
    public java.lang.Boolean getResponseVisible() {
        return mResponseVisible;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        // Returns the boxed field, so unboxing a null result into a primitive boolean throws
        // NullPointerException. The same holds for getResponseVisible and getError.
        return mSelected;
    }

    public abstract void setError(@Nullable java.lang.Boolean error);

    @Nullable
    public java.lang.Boolean getError() {
        return mError;
    }

    @NonNull
    public static SurveyAnswerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With root non-null and attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyAnswerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SurveyAnswerBindingBase>inflateInternal(inflater, R.layout.item_brand_survey_option, root, attachToRoot, component);
    }

    @NonNull
    public static SurveyAnswerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyAnswerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned row itself.
        return ViewDataBinding.<SurveyAnswerBindingBase>inflateInternal(inflater, R.layout.item_brand_survey_option, null, false, component);
    }

    public static SurveyAnswerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyAnswerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id naming item_brand_survey_option, the layout this class
        // binds.
        return (SurveyAnswerBindingBase) bind(component, view, R.layout.item_brand_survey_option);
    }
}
