/*
 * Supplies the Context's ContentResolver and a FolderRepository built on it, so the repository
 * queries through that resolver.
 */
package app.photo.di2

import android.content.ContentResolver
import android.content.Context
import com.aa.swipe.photo.picker.repo.FolderRepository

/**
 * Provides photo picker dependencies.
 */
object PhotoPickerModule {

    fun provideContentResolver(
        context: Context
    ): ContentResolver {
        return context.contentResolver
    }

    fun providePhotoPickerRepository(
        contentResolver: ContentResolver
    ): FolderRepository {
        // A new repository is created on every call.
        return FolderRepository(contentResolver)
    }
}
