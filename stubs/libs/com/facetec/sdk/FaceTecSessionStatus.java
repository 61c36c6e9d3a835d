// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the session API the selfie
// check drives. No face scan can run here: a launched session ends at once without a scan.
package com.facetec.sdk;

public enum FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED,
    CAMERA_PERMISSION_DENIED,
    UNKNOWN_INTERNAL_ERROR
}
