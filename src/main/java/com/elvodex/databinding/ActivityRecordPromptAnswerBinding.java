/*
 * Typed binding for activity_record_prompt_answer, holding seventeen views and a bindable
 * RecordPromptViewModel. The views include back, done, record or stop, and play or pause controls,
 * a timer and labels, a redo container, a card with a title and action container, and two waveform
 * widgets. Callers obtain an instance through inflate or bind, which hand the layout id to the
 * data binding library to build the concrete subclass and supply each view to the constructor. The
 * view model is stored through the abstract setter and read through getViewModel.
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
 * Binding of layout/activity_record_prompt_answer.
 */
public abstract class ActivityRecordPromptAnswerBinding extends ViewDataBinding {
    /**
     * Declared only as View, so callers get the base View API and must cast for anything more
     * specific.
     */
    @NonNull
    public final android.view.View recordPromptAnswerWaveformIdleBottomGuideline;
    /**
     * A TextView rather than a Button, so any press handling has to be attached to it explicitly.
     */
    @NonNull
    public final android.widget.TextView doneBtn;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView promptsRecordToolTip;
    @NonNull
    public final android.widget.ImageView recordPromptAnswerBackBtn;
    @NonNull
    public final android.widget.ImageView recordStopPlayBtn;
    @NonNull
    public final android.widget.ImageView playPauseButton;
    /**
     * A LinearLayout container, so its children are arranged in one row or column and can be shown
     * or hidden as a group.
     */
    @NonNull
    public final android.widget.LinearLayout redoRecordingContainer;
    @NonNull
    public final android.widget.TextView tapToRecord;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final android.widget.TextView waveFormLabel;
    /**
     * A ConstraintLayout Guideline, which draws nothing and only serves as an anchor for the
     * constraints of other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline recordWaveformCenterGuide;
    /**
     * A CardView, so its content is drawn inside a card with rounded corners and elevation.
     */
    @NonNull
    public final androidx.cardview.widget.CardView voicePromptCardView;
    @NonNull
    public final android.widget.TextView voicePromptTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePromptActionContainer;
    /**
     * A WaveformSeekBar from the com.masoudss.lib library, a seek bar that renders a waveform.
     */
    @NonNull
    public final com.masoudss.lib.WaveformSeekBar waveFormSeekBar;
    /**
     * WaveForm is a view type from the app's own record_prompt_answer package, so its API is
     * defined there.
     */
    @NonNull
    public final com.aa.swipe.prompts.voice.record_prompt_answer.view.WaveForm waveFormView;

    /**
     * Backs getViewModel and remains null until setViewModel is called on the subclass.
     */
    @Bindable
    protected com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel mViewModel;

    /**
     * Views are stored in declaration order. With five TextView and four ImageView parameters, a
     * reordered call would still compile but assign the wrong views, so the order must match the
     * fields.
     */
    protected ActivityRecordPromptAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View recordPromptAnswerWaveformIdleBottomGuideline
        , android.widget.TextView doneBtn
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView promptsRecordToolTip
        , android.widget.ImageView recordPromptAnswerBackBtn
        , android.widget.ImageView recordStopPlayBtn
        , android.widget.ImageView playPauseButton
        , android.widget.LinearLayout redoRecordingContainer
        , android.widget.TextView tapToRecord
        , android.widget.TextView tvTimer
        , android.widget.TextView waveFormLabel
        , androidx.constraintlayout.widget.Guideline recordWaveformCenterGuide
        , androidx.cardview.widget.CardView voicePromptCardView
        , android.widget.TextView voicePromptTitle
        , androidx.constraintlayout.widget.ConstraintLayout voicePromptActionContainer
        , com.masoudss.lib.WaveformSeekBar waveFormSeekBar
        , com.aa.swipe.prompts.voice.record_prompt_answer.view.WaveForm waveFormView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordPromptAnswerWaveformIdleBottomGuideline = recordPromptAnswerWaveformIdleBottomGuideline;
        this.doneBtn = doneBtn;
        this.progressBar = progressBar;
        this.promptsRecordToolTip = promptsRecordToolTip;
        this.recordPromptAnswerBackBtn = recordPromptAnswerBackBtn;
        this.recordStopPlayBtn = recordStopPlayBtn;
        this.playPauseButton = playPauseButton;
        this.redoRecordingContainer = redoRecordingContainer;
        this.tapToRecord = tapToRecord;
        this.tvTimer = tvTimer;
        this.waveFormLabel = waveFormLabel;
        this.recordWaveformCenterGuide = recordWaveformCenterGuide;
        this.voicePromptCardView = voicePromptCardView;
        this.voicePromptTitle = voicePromptTitle;
        this.voicePromptActionContainer = voicePromptActionContainer;
        this.waveFormSeekBar = waveFormSeekBar;
        this.waveFormView = waveFormView;
    }

    /**
     * Abstract so the subclass can both hold the model and schedule a rebind of expressions that
     * use it.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel viewModel);

    @Nullable
    public com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordPromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordPromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordPromptAnswerBinding>inflateInternal(inflater, R.layout.activity_record_prompt_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecordPromptAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordPromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller places the root and no parent
        // layout params are applied.
        return ViewDataBinding.<ActivityRecordPromptAnswerBinding>inflateInternal(inflater, R.layout.activity_record_prompt_answer, null, false, component);
    }

    public static ActivityRecordPromptAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordPromptAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of activity_record_prompt_answer.
        return (ActivityRecordPromptAnswerBinding) bind(component, view, R.layout.activity_record_prompt_answer);
    }
}
