package com.aa.swipe.main

/**
 * Plan features a member may have enabled; [value] is the feature's name in the member info's
 * enabled features (compared in lower case).
 */
enum class MemberFeature(val value: String) {
    AdFree("AdFree"),
    InterestReceived("InterestReceived"),
    PrivateMode("PrivateMode"),
    ReadReceipt("ReadReceipt"),
    Rewind("Rewind"),
}
