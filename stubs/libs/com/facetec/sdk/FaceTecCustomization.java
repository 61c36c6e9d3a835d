// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the UI customization
// objects the app fills in, and an SDK entry point. No face scan can run here: initialization
// (a licensed, device-bound SDK) always reports failure.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecCustomization {
    private final FaceTecCancelButtonCustomization cancelButtonCustomization = new FaceTecCancelButtonCustomization();
    private final FrameCustomization frameCustomization = new FrameCustomization();
    private final OverlayCustomization overlayCustomization = new OverlayCustomization();
    private final GuidanceCustomization guidanceCustomization = new GuidanceCustomization();
    private final FeedbackCustomization feedbackCustomization = new FeedbackCustomization();
    private final ResultScreenCustomization resultScreenCustomization = new ResultScreenCustomization();
    private FaceTecOvalCustomization ovalCustomization = new FaceTecOvalCustomization();

    public static class FrameCustomization {
        public int borderColor;
    }

    public static class OverlayCustomization {
        public int brandingImage;
    }

    public static class GuidanceCustomization {
        public int cameraPermissionsScreenImage;
        public int retryScreenIdealImage;
        public Typeface headerFont;
        public Typeface subtextFont;
        public Typeface buttonFont;
        public int foregroundColor;
        public int buttonTextNormalColor;
        public int buttonTextHighlightColor;
        public int buttonTextDisabledColor;
        public int buttonBackgroundNormalColor;
        public int buttonBackgroundHighlightColor;
        public int buttonBackgroundDisabledColor;
        public int buttonCornerRadius;
    }

    public static class FeedbackCustomization {
        public Typeface textFont;
        public int backgroundColors;
        public int textColor;
        public int cornerRadius;
    }

    public static class ResultScreenCustomization {
        public Typeface messageFont;
        public int foregroundColor;
        public int activityIndicatorColor;
        public int resultAnimationBackgroundColor;
        public int resultAnimationForegroundColor;
        public int uploadProgressFillColor;
        public int uploadProgressTrackColor;
    }

    public FaceTecCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButtonCustomization;
    }

    public FrameCustomization getFrameCustomization() {
        return frameCustomization;
    }

    public OverlayCustomization getOverlayCustomization() {
        return overlayCustomization;
    }

    public GuidanceCustomization getGuidanceCustomization() {
        return guidanceCustomization;
    }

    public FeedbackCustomization getFeedbackCustomization() {
        return feedbackCustomization;
    }

    public ResultScreenCustomization getResultScreenCustomization() {
        return resultScreenCustomization;
    }

    public FaceTecOvalCustomization getOvalCustomization() {
        return ovalCustomization;
    }

    public void setOvalCustomization(FaceTecOvalCustomization value) {
        ovalCustomization = value;
    }
}
