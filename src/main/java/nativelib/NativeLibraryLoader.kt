package nativelib

import android.content.Context
import java.io.File

/**
 * Fallback loader for a native library that System.loadLibrary did not find: loads
 * lib<name>.so from the app's native library directory and reports the outcome to the listener.
 */
object NativeLibraryLoader {
    interface LoadListener {
        fun onLoaded()

        fun onFailure(t: Throwable?)
    }

    fun loadLibrary(context: Context, name: String, listener: LoadListener) {
        try {
            val dir = context.applicationInfo.nativeLibraryDir
                ?: throw UnsatisfiedLinkError("No native library directory for $name")
            val file = File(dir, System.mapLibraryName(name))
            if (!file.isFile) throw UnsatisfiedLinkError("${file.path} not found")
            System.load(file.absolutePath)
            listener.onLoaded()
        } catch (e: UnsatisfiedLinkError) {
            listener.onFailure(e)
        } catch (e: SecurityException) {
            listener.onFailure(e)
        }
    }
}
