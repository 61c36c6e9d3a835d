// Stand-in for com.adsbynimbus.request.RequestManager of the Nimbus ads SDK (not served): what a
// Nimbus request reports, a winning bid or an error.
package com.adsbynimbus.request

import com.adsbynimbus.NimbusError

interface RequestManager {
    interface Listener : NimbusResponse.Listener, NimbusError.Listener
}
