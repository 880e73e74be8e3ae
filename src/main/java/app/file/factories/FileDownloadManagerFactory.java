/*
 * Builds a FileDownloader from FileModule.provideFileDownloadManager, which takes a Context and a
 * LocaleStringProvider. Both come from injected providers that get() resolves on every call,
 * context first and settings second. The static helper then asks the module for the downloader and
 * passes it through Preconditions.checkNotNullFromProvides.
 */
package app.file.factories;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.localization2.LocaleStringProvider;
import app.resources.download.FileDownloader;

public final class FileDownloadManagerFactory implements Factory<FileDownloader> {
  public final FileModule module;

  public final Provider<Context> contextProvider;

  /**
   * Yields the LocaleStringProvider that provideFileDownloadManager receives as its settings
   * argument.
   */
  public final Provider<LocaleStringProvider> settingsProvider;

  public FileDownloadManagerFactory(FileModule module, Provider<Context> contextProvider,
      Provider<LocaleStringProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FileDownloader get() {
    // Both providers are resolved before the module is called.
    return provideFileDownloadManager(module, contextProvider.get(), settingsProvider.get());
  }

  public static FileDownloadManagerFactory create(FileModule module,
      Provider<Context> contextProvider, Provider<LocaleStringProvider> settingsProvider) {
    return new FileDownloadManagerFactory(module, contextProvider, settingsProvider);
  }

  public static FileDownloader provideFileDownloadManager(FileModule instance, Context context,
      LocaleStringProvider settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloadManager(context, settings));
  }
}
