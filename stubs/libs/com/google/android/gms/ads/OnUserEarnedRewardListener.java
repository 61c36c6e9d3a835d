// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (play-services-ads is not
// served).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}
