/*
 * Checks that binding NativeAdView2 twice with custom-format ads that have no media content leaves
 * its placeholder showing only the second ad's image. The stub ad built by ad() offers one image
 * asset, under NativeAdView2.IMAGE_KEY, plus the media content it is given. The test takes an
 * image loader from the application's generated component and passes that same loader to both
 * bindAd calls.
 */
package com.aa.swipe.ads.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.aa.swipe.R
import com.aa.swipe.core.InjectableApplication
import com.aa.swipe.core.StartComponent
import com.aa.swipe.start.StartScreens
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

/** The custom-format ad view of the banner ads. */
@RunWith(StartScreens.Runner::class)
class NativeAdView2Test {
    /**
     * Serves both as the view's context and as the source of the dependency component.
     */
    private val app: InjectableApplication = ApplicationProvider.getApplicationContext()

    /** A custom-format ad whose main image is [image] and that has [media] as its media content. */
    private fun ad(image: Drawable, media: MediaContent?) = object : NativeCustomFormatAd {
        override fun getCustomFormatId() = "banner"
        override fun getAvailableAssetNames() = listOf(NativeAdView2.IMAGE_KEY)
        override fun getText(assetName: String): CharSequence? = null
        // Only NativeAdView2.IMAGE_KEY yields an image, which agrees with getAvailableAssetNames;
        // any other name returns null.
        override fun getImage(assetName: String): NativeAd.Image? = if (assetName != NativeAdView2.IMAGE_KEY) null else object : NativeAd.Image() {
            override fun getDrawable() = image
            override fun getUri(): Uri? = null
            override fun getScale() = 1.0
        }
        override fun getMediaContent() = media
        // Clicks, impressions and destroy do nothing, so binding has no side effects to verify.
        override fun performClick(assetName: String) = Unit
        override fun recordImpression() = Unit
        override fun destroy() = Unit
    }

    /** An ad with images but no media content shows its main image, in place of the previous ad's. */
    @Test
    fun anAdWithoutMediaContentShowsItsImage() {
        val view = NativeAdView2(app)
        val imageLoader = (app.generatedComponent() as StartComponent).imageLoader
        // The first bind fills the placeholder, so the second bind has to replace its content
        // rather than add to it.
        view.bindAd(ad(ColorDrawable(0xFF0000FF.toInt()), null), imageLoader)
        val second = ColorDrawable(0xFFFF0000.toInt())
        view.bindAd(ad(second, null), imageLoader)
        val placeholder = view.findViewById<FrameLayout>(R.id.ad_placeholder)!!
        // assertSame compares identity, so the ImageView must hold the exact drawable instance
        // supplied, not a copy.
        assertSame(second, (placeholder.getChildAt(0) as? ImageView)?.drawable)
        // A count of one shows the first ad's ImageView was removed, not left beside the new one.
        assertEquals(1, placeholder.childCount)
    }
}
