// Stand-in for the ads SDK's initialization status (play-services-ads is not served): the state of
// each ad network adapter, by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
