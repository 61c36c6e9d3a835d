/*
 * Keeps one cached PNG thumbnail of the signed-in user's first profile photo in app storage and
 * serves it as scaled PNG bytes. Download and clear run as io-scope jobs that share one
 * companion-level mutex, so their file work never interleaves, even across instances. A download
 * waits for the image loader's callback, then writes the bitmap into the emptied folder. Reads go
 * through findCachedPhoto, which takes the first file the folder lists, and do not lock the mutex.
 */
package com.app.swipe.boost.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.logging2.AppLogger
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import scope.ScopeManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ActiveUserPhotoRepo(
    private val context: Context,
    private val profileRepo: ProfileRepository,
    private val scope: ScopeManager,
    private val imageLoader: ImageLoader2,
) {
    companion object {
        /**
         * Lives in the companion object, so every instance of this repo locks the same mutex.
         */
        private val mutex: Mutex = Mutex()

        private const val ROOT_FOLDER = "boost_active_user_photo"
    }

    fun downloadProfileThumbnail(): Job = scope.io.launch {
        mutex.lock()
        try {
            val user = profileRepo.getSelfUser().body()
            val photo = user?.photos?.firstOrNull()
                ?: return@launch

            // The photo id is the file name, so a new first photo gives a new path and a fresh
            // download; a non-empty file at that path skips all work.
            val file = File(context.filesDir, "$ROOT_FOLDER/${photo.id}")
            if (file.exists() && file.length() > 0) {
                return@launch
            }

            // Remove old file
            val rootDir = File(context.filesDir, ROOT_FOLDER)
            // Emptying the folder before writing keeps at most one thumbnail in it; errors here
            // are swallowed.
            runCatching {
                rootDir.deleteRecursively()
                rootDir.mkdir()
            }

            val thumbnailUrl = photo.thumbnailUrl

            // Suspends until the loader's callback delivers the bitmap; a null one writes no file.
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                imageLoader.loadImage(
                    bitmapCallback = { loaded: Bitmap? -> continuation.resume(loaded) },
                    tag = "",
                    url = thumbnailUrl,
                    targetWidth = context.resources.getDimensionPixelSize(2131165289),
                    targetHeight = context.resources.getDimensionPixelSize(2131165288),
                )
            } ?: return@launch

            // PNG is lossless, so the quality argument of 100 does not change the output.
            val result = runCatching {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            }
            // Only failures to write are logged; a missing user, photo or bitmap ends the job
            // without a log entry.
            result.exceptionOrNull()?.let {
                AppLogger.logError(
                    tag = "Boost",
                    message = "Failed to download profile thumbnail: $it.",
                    exception = it,
                )
            } ?: AppLogger.logInfo(
                tag = "Boost",
                message = "Profile thumbnail downloaded.",
            )
        } finally {
            mutex.unlock()
        }
    }

    fun findCachedPhoto(): File? {
        val filesDir = File(context.filesDir, ROOT_FOLDER)
        // Only the first listed file is accepted
        var first = true
        // The filter accepts only the first file it is offered; the result is null when the folder
        // does not exist.
        return filesDir.listFiles { _ ->
            val accept = first
            first = false
            accept
        }?.firstOrNull()
    }

    fun getScaledPhotoBytes(width: Int, height: Int): ByteArray? {
        val file = findCachedPhoto() ?: return null

        return runCatching {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inSampleSize = 1
            }
            val bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, options)
            // Scales only when a dimension differs, so a 200x300 file requested at 100x100 is
            // stretched to exactly 100x100, ignoring aspect ratio.
            val scaled = if (bitmap != null && (bitmap.width != width || bitmap.height != height)) {
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            } else {
                bitmap
            }
            val stream = ByteArrayOutputStream()
            // If decoding fails, nothing is written, so an empty array comes back, not null.
            scaled?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            stream.close()
            bytes
        }.getOrNull()
    }

    /**
     * Locks the shared mutex so the folder is not deleted while a download writes into it.
     */
    fun clearCachedPhotos(): Job {
        return scope.io.launch {
            mutex.lock()
            try {
                runCatching {
                    val filesDir = File(context.filesDir, ROOT_FOLDER)
                    filesDir.deleteRecursively()
                }
            } finally {
                mutex.unlock()
            }
        }
    }
}
