/*
 * Binds the boost_summary layout, holding ten view references and one bindable variable typed as
 * Object; the views are mostly TextViews, plus a close Button and a RadioGroup. setIsLegacyBoostUi
 * is abstract, so a subclass decides how the value is stored and which views react;
 * getIsLegacyBoostUi returns the field unchanged. The static inflate and bind methods reach
 * ViewDataBinding with R.layout.boost_summary, the overloads without a component filling in
 * DataBindingUtil's default.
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
 * Binding of layout/boost_summary.
 */
public abstract class BoostSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView boostActionAsSecondaryCta;
    @NonNull
    public final android.widget.TextView boostActionCta;
    @NonNull
    public final android.widget.Button boostCloseButton;
    @NonNull
    public final android.widget.TextView boostDisclaimerText;
    @NonNull
    public final android.widget.TextView boostDividerText;
    @NonNull
    public final android.widget.TextView boostExitCta;
    @NonNull
    public final android.widget.TextView boostOneClickPurchaseCta;
    @NonNull
    public final android.widget.TextView boostSummarySubtitle;
    @NonNull
    public final android.widget.TextView boostSummaryTitle;
    /**
     * A RadioGroup, so callers can read its checked child through the standard RadioGroup API.
     */
    @NonNull
    public final android.widget.RadioGroup oneClickPurchaseGroup;

    /**
     * Declared as java.lang.Object, so any value or null is accepted, and readers of
     * getIsLegacyBoostUi must check and cast it themselves.
     */
    @Bindable
    protected java.lang.Object mIsLegacyBoostUi;

    /**
     * Ten views arrive already located and are stored in parameter order once ViewDataBinding has
     * the component and local field count.
     */
    protected BoostSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView boostActionAsSecondaryCta
        , android.widget.TextView boostActionCta
        , android.widget.Button boostCloseButton
        , android.widget.TextView boostDisclaimerText
        , android.widget.TextView boostDividerText
        , android.widget.TextView boostExitCta
        , android.widget.TextView boostOneClickPurchaseCta
        , android.widget.TextView boostSummarySubtitle
        , android.widget.TextView boostSummaryTitle
        , android.widget.RadioGroup oneClickPurchaseGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostActionAsSecondaryCta = boostActionAsSecondaryCta;
        this.boostActionCta = boostActionCta;
        this.boostCloseButton = boostCloseButton;
        this.boostDisclaimerText = boostDisclaimerText;
        this.boostDividerText = boostDividerText;
        this.boostExitCta = boostExitCta;
        this.boostOneClickPurchaseCta = boostOneClickPurchaseCta;
        this.boostSummarySubtitle = boostSummarySubtitle;
        this.boostSummaryTitle = boostSummaryTitle;
        this.oneClickPurchaseGroup = oneClickPurchaseGroup;
    }

    /**
     * Accepts any Object; nothing here constrains it to a particular type.
     */
    public abstract void setIsLegacyBoostUi(@Nullable java.lang.Object isLegacyBoostUi);

    @Nullable
    public java.lang.Object getIsLegacyBoostUi() {
        return mIsLegacyBoostUi;
    }

    /**
     * If attachToRoot is false, root only lends layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static BoostSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the shorter overload reaches it with the default component, which is
        // null unless DataBindingUtil.setDefaultComponent was called.
        return ViewDataBinding.<BoostSummaryBinding>inflateInternal(inflater, R.layout.boost_summary, root, attachToRoot, component);
    }

    @NonNull
    public static BoostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<BoostSummaryBinding>inflateInternal(inflater, R.layout.boost_summary, null, false, component);
    }

    public static BoostSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result to this binding type.
        return (BoostSummaryBinding) bind(component, view, R.layout.boost_summary);
    }
}
