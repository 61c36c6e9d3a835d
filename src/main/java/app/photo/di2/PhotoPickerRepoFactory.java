/*
 * Supplies a FolderRepository from a ContentResolver through
 * PhotoPickerModule.INSTANCE.providePhotoPickerRepository, using the same module instance as
 * ContentResolverFactory.
 */
package app.photo.di2;

import android.content.ContentResolver;

import com.aa.swipe.photo.picker.repo.FolderRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoPickerRepoFactory implements Factory<FolderRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public PhotoPickerRepoFactory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  public static FolderRepository providePhotoPickerRepo(ContentResolver contentResolver) {
    // The module receives whatever ContentResolver the provider gives. A null repository from it
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoPickerModule.INSTANCE.providePhotoPickerRepository(contentResolver));
  }

  @Override
  public FolderRepository get() {
    // The resolver is fetched from its provider again on every call.
    return providePhotoPickerRepo(contentResolverProvider.get());
  }
}
