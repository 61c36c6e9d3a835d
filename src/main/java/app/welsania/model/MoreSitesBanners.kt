/*
 * Holds two banner URIs plus a File derived from the alternate one.
 */
package app.welsania.model

import android.net.Uri
import java.io.File

data class MoreSitesBanners(
    val compositeUri: Uri?,
    val alternateUri: Uri?
) {
    /**
     * Null when alternateUri or its path is null; otherwise a File built from the URI's path
     * component.
     */
    val alternateFile = alternateUri?.path?.let(::File)
}
