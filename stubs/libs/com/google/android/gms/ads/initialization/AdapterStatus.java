// Stand-in for the ads SDK's adapter status (play-services-ads is not served).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();
}
