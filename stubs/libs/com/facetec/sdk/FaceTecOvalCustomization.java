// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the UI customization
// objects the app fills in, and an SDK entry point. No face scan can run here: initialization
// (a licensed, device-bound SDK) always reports failure.
package com.facetec.sdk;

public class FaceTecOvalCustomization {
    public int strokeColor;
    public int progressColor1;
    public int progressColor2;
}
