// Stand-in for the FaceTec face-scan SDK (com.facetec.sdk, not served): the session API the selfie
// check drives. No face scan can run here: a launched session ends at once without a scan.
package com.facetec.sdk;

/** The outcome of one scan session: its status and, when completed, the scan data. */
public final class FaceTecSessionResult {
    private final FaceTecSessionStatus status;
    private final String sessionId;
    private final String faceScanBase64;
    private final String[] auditTrailCompressedBase64;

    FaceTecSessionResult(FaceTecSessionStatus status, String sessionId, String faceScanBase64,
            String[] auditTrailCompressedBase64) {
        this.status = status;
        this.sessionId = sessionId;
        this.faceScanBase64 = faceScanBase64;
        this.auditTrailCompressedBase64 = auditTrailCompressedBase64;
    }

    public FaceTecSessionStatus getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFaceScanBase64() {
        return faceScanBase64;
    }

    public String[] getAuditTrailCompressedBase64() {
        return auditTrailCompressedBase64;
    }
}
