// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the session API the selfie
// check drives. No face scan can run here: a launched session ends at once without a scan.
package com.facetec.sdk;

import android.content.Context;

public final class FaceTecSessionActivity {
    private FaceTecSessionActivity() {
    }

    /**
     * Would show the scanner for the session [sessionToken]; with no scanner here the session ends
     * at once, reported to the processor as an internal error with no scan.
     */
    public static void createAndLaunchSession(Context context, FaceTecFaceScanProcessor processor, String sessionToken) {
        processor.processSessionWhileFaceTecSDKWaits(
                new FaceTecSessionResult(FaceTecSessionStatus.UNKNOWN_INTERNAL_ERROR, sessionToken, null, new String[0]),
                new FaceTecFaceScanResultCallback() {
                    @Override
                    public boolean proceedToNextStep(String scanResultBlob) {
                        return false;
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void uploadProgress(float progress) {
                    }
                });
    }
}
