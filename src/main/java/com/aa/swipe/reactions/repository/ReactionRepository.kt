/*
 * Loads the reaction list from the profile service once and keeps it in memory. It gives each
 * reaction a bitmap, read from a file named by the reaction id under reactions_assets in the app
 * files folder, or downloaded and then saved there as PNG. A reaction id chosen through
 * setSelectedReactionTypeId is later read by encodeReactionPng. That method decodes the saved
 * file, scales it and returns PNG bytes. The file-based methods only find assets after
 * loadReactions or cacheReactionAssets has written them.
 */
package com.aa.swipe.reactions.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.logging2.AppLogger
import app.reactions.model.ReactionItem
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.profile.service.ProfileService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class ReactionRepository(
    private val context: Context,
    private val imageLoader: ImageLoader2,
    private val service: ProfileService,
) {
    companion object {
        private const val ROOT_FOLDER = "reactions_assets"
    }

    /**
     * Until a reaction is selected, encodeReactionPng looks for a file named -1.
     */
    private var selectedReactionTypeId: Int = -1
    private var reactions: List<ReactionItem> = emptyList()

    suspend fun loadReactions(): List<ReactionItem> {
        // An empty service response leaves the list empty, so the next call asks the service
        // again.
        if (reactions.isNotEmpty()) return reactions

        // A null body becomes an empty list.
        reactions = service.getProfileFilterOptions().body().orEmpty()

        cacheReactionAssets(reactions)
        return reactions
    }

    /**
     * The continuation is handed to ReactionBitmapCallback, whose onBitmapLoaded is the loader
     * callback. The coroutine stays suspended until that callback resumes it.
     */
    suspend fun fetchBitmap(url: String): Bitmap? =
        suspendCancellableCoroutine { cont ->
            imageLoader.loadImage(
                bitmapCallback =
                    ReactionBitmapCallback(
                        cont,
                    )::onBitmapLoaded,
                url = url,
            )
        }

    /**
     * Sets bitmaps on the given items and returns the same list. A failure on one reaction is
     * logged, and the loop goes on to the next reaction.
     */
    suspend fun cacheReactionAssets(reactions: List<ReactionItem>) =
        reactions.also { reactions ->

            val reactionDir = File(context.filesDir, ROOT_FOLDER)
            if (!reactionDir.exists()) reactionDir.mkdirs()

            for (reaction in reactions) {
                if (reaction.bitmap != null) {
                    AppLogger.logInfo("Reactions", "Reaction asset cached: ${reaction.reactionTypeId}")
                    continue
                }
                try {
                    val file = File(reactionDir, reaction.reactionTypeId.toString())

                    val bitmap =
                        if (file.exists() && file.length() > 0) {
                            BitmapFactory.decodeFile(file.absolutePath)
                        } else {
                            // Saving as lossless PNG lets later runs, and getReactionAssetFile,
                            // reuse the asset. A null download writes no file.
                            fetchBitmap(reaction.imageUrl)?.also {
                                FileOutputStream(file).use { out ->
                                    it.compress(Bitmap.CompressFormat.PNG, 100, out)
                                }
                            }
                        }

                    // May be null, for example when a saved file cannot be decoded; such a
                    // reaction is retried on the next pass.
                    reaction.bitmap = bitmap
                    AppLogger.logInfo("Reactions", "Reaction asset ready: ${reaction.reactionTypeId}")
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation is not swallowed by the Throwable
                    // catch below.
                    throw e
                } catch (t: Throwable) {
                    AppLogger.logError("Reactions", t, "Failed to prepare reaction asset")
                }
            }
        }

    fun getReactionAssetFile(reactionTypeId: Int): File? {
        // Same path that cacheReactionAssets writes to.
        val file = File(context.filesDir, "$ROOT_FOLDER/$reactionTypeId")

        // Only existence is checked, so an empty file is returned too; decoding it later yields
        // null.
        return file.takeIf { it.exists() }
    }

    fun loadReactionBitmap(
        reactionTypeId: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): Bitmap? {
        val file = getReactionAssetFile(reactionTypeId) ?: return null

        // Null when the bytes cannot be decoded.
        val originalBitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null

        // size already matched? return immediately
        if (originalBitmap.width == targetWidth && originalBitmap.height == targetHeight) {
            return originalBitmap
        }

        // scale to the requested size
        val scaled =
            Bitmap.createScaledBitmap(
                originalBitmap,
                targetWidth,
                targetHeight,
                true,
            )

        // The size check above ensures that createScaledBitmap returned a new bitmap, so the
        // original can be recycled.
        originalBitmap.recycle()

        return scaled
    }

    /**
     * Any exception becomes null. For example, a targetWidth of 0 makes createScaledBitmap throw,
     * and the result is null.
     */
    fun encodeReactionPng(
        targetWidth: Int,
        targetHeight: Int,
    ): ByteArray? =
        runCatching {
            val bitmap =
                loadReactionBitmap(
                    reactionTypeId = selectedReactionTypeId,
                    targetWidth = targetWidth,
                    targetHeight = targetHeight,
                ) ?: return@runCatching null

            ByteArrayOutputStream().use { output ->
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    output,
                )
                output.toByteArray()
            }
        }.getOrNull()

    /**
     * Read only by encodeReactionPng.
     */
    fun setSelectedReactionTypeId(reactionTypeId: Int) {
        selectedReactionTypeId = reactionTypeId
    }
}
