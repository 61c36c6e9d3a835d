// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the UI customization
// objects the app fills in, and an SDK entry point. No face scan can run here: initialization
// (a licensed, device-bound SDK) always reports failure.
package com.facetec.sdk;

import android.content.Context;
import android.util.Log;

public final class FaceTecSDK {
    private static FaceTecCustomization customization = new FaceTecCustomization();

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    private FaceTecSDK() {
    }

    public static void setCustomization(FaceTecCustomization value) {
        customization = value;
    }

    public static FaceTecCustomization getCustomization() {
        return customization;
    }

    public static void preload(Context context) {
    }

    public static void initializeInProductionMode(Context context, String productionKeyText, String deviceKeyIdentifier,
            String faceScanEncryptionKey, InitializeCallback callback) {
        Log.w("FaceTecSDK", "stand-in: no licensed face scanner here, initialization fails");
        callback.onCompletion(false);
    }
}
