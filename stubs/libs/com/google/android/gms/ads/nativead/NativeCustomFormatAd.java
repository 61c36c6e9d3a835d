// Stand-in for com.google.android.gms.ads.nativead.NativeCustomFormatAd (play-services-ads is not
// served): a custom-format native ad, read by asset name. No ad network here, so none is loaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public interface NativeCustomFormatAd {
    String getCustomFormatId();

    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    MediaContent getMediaContent();

    void performClick(String assetName);

    void recordImpression();

    void destroy();
}
