package app.reactions.ui

import app.rive.runtime.kotlin.core.FileAsset
import app.rive.runtime.kotlin.core.FileAssetLoader
import app.rive.runtime.kotlin.core.ImageAsset
import com.aa.swipe.reactions.repository.ReactionRepository

class ReactionsFileAssetLoader(
    private val reactionsRepository: ReactionRepository,
) : FileAssetLoader() {
    /**
     * Decodes the asset from its in-band bytes; the icons image asset is decoded
     * from bytes supplied by the repository for its size when they are available.
     *
     * @param asset The asset to load.
     * @param inBandBytes The in-band bytes to decode.
     * @return True if the asset was loaded successfully.
     */

    override fun loadContents(
        asset: FileAsset,
        inBandBytes: ByteArray
    ): Boolean {
        // Lowercased so the match against ICONS ignores the case of the asset name.
        val assetName = asset.name.lowercase()
        return when (assetName) {
            ICONS -> {
                // An asset with the icons name that is not an ImageAsset is decoded from its
                // in-band bytes unchanged.
                val imageAsset = (asset as? ImageAsset) ?: return asset.decode(inBandBytes)
                val bytes = reactionsRepository.encodeReactionPng(
                    targetWidth = imageAsset.width.toInt(),
                    targetHeight = imageAsset.height.toInt(),
                )
                // A null result from the repository falls back to the bytes embedded in the file.
                return asset.decode(bytes ?: inBandBytes)
            }

            else -> {
                asset.decode(inBandBytes)
            }
        }
    }

    companion object {
        private const val ICONS = "yuzu_brand"
    }
}
