// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads is not
// served): what a full-screen ad reports while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
