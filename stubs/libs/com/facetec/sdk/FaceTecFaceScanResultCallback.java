// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the session API the selfie
// check drives. No face scan can run here: a launched session ends at once without a scan.
package com.facetec.sdk;

/** The scanner waiting for the app's server check of a scan. */
public interface FaceTecFaceScanResultCallback {
    boolean proceedToNextStep(String scanResultBlob);

    void cancel();

    void uploadProgress(float progress);
}
