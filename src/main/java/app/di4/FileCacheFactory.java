/*
 * Builds a FileCache around a FileStorage<File> taken from the provider. get() asks the provider
 * again on every call, while newInstance lets a caller that already holds the storage skip the
 * provider.
 */
package app.di4;

import inject.Factory;
import inject.Provider;

import app.files.FileStorage;

import java.io.File;

public final class FileCacheFactory implements Factory<FileCache> {
  public final Provider<FileStorage<File>> fileCacheProvider;

  public FileCacheFactory(Provider<FileStorage<File>> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public FileCache get() {
    return newInstance(fileCacheProvider.get());
  }

  public static FileCacheFactory create(Provider<FileStorage<File>> fileCacheProvider) {
    return new FileCacheFactory(fileCacheProvider);
  }

  public static FileCache newInstance(FileStorage<File> fileCache) {
    return new FileCache(fileCache);
  }
}
