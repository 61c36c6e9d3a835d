// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the session API the selfie
// check drives. No face scan can run here: a launched session ends at once without a scan.
package com.facetec.sdk;

/** Receives a finished scan session; answers the scanner through the callback. */
public interface FaceTecFaceScanProcessor {
    void processSessionWhileFaceTecSDKWaits(FaceTecSessionResult sessionResult,
            FaceTecFaceScanResultCallback faceScanResultCallback);
}
