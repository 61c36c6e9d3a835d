// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the UI customization
// objects the app fills in, and an SDK entry point. No face scan can run here: initialization
// (a licensed, device-bound SDK) always reports failure.
package com.facetec.sdk;

import android.graphics.Rect;

public class FaceTecCancelButtonCustomization {
    public enum ButtonLocation { TOP_LEFT, TOP_RIGHT, CUSTOM, DISABLED }

    public int customImage;
    private ButtonLocation location = ButtonLocation.TOP_LEFT;
    private Rect customLocation = new Rect();

    public void setLocation(ButtonLocation value) {
        location = value;
    }

    public ButtonLocation getLocation() {
        return location;
    }

    public void setCustomLocation(Rect value) {
        customLocation = value;
    }

    public Rect getCustomLocation() {
        return customLocation;
    }
}
