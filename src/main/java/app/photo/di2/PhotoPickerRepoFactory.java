package app.photo.di2;

import android.content.ContentResolver;

import com.aa.swipe.photo.picker.repo.FolderRepository;

import fo.d_2;
import fo.e_2;

/**
 * Builds the FolderRepository on top of a ContentResolver, so it needs ContentResolverFactory's
 * output.
 */
public final class PhotoPickerRepoFactory implements e_2<FolderRepository> {
  private final e_2<ContentResolver> contentResolverProvider;

  public PhotoPickerRepoFactory(e_2<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  public static FolderRepository providePhotoPickerRepo(ContentResolver contentResolver) {
    return d_2.c(PhotoPickerModule.INSTANCE.providePhotoPickerRepository(contentResolver));
  }

  @Override
  public FolderRepository get() {
    // The resolver is fetched on every get; no repository is kept here.
    return providePhotoPickerRepo(contentResolverProvider.get());
  }
}
