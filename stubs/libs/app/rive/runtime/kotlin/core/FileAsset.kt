// Stand-in for the Rive animation runtime (app.rive:rive-android, not served). No Rive renderer
// runs here: init records the context and renderer, and assets decode into memory only.
package app.rive.runtime.kotlin.core

/** An asset referenced by a Rive file; decode() takes its bytes. */
open class FileAsset(val name: String) {
    var bytes: ByteArray? = null
        private set

    /** Keeps [bytes] as the asset's contents; false for an empty buffer. */
    fun decode(bytes: ByteArray): Boolean {
        if (bytes.isEmpty()) return false
        this.bytes = bytes
        return true
    }
}

/** An image asset of a Rive file, with the size the file gives it. */
open class ImageAsset(name: String, val width: Float, val height: Float) : FileAsset(name)

/** Supplies the contents of a Rive file's assets as they load. */
abstract class FileAssetLoader {
    abstract fun loadContents(asset: FileAsset, inBandBytes: ByteArray): Boolean
}
