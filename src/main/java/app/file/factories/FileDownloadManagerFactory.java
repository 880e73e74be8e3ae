package app.file.factories;

import android.content.Context;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.localization2.LocaleStringProvider;
import app.resources.download.FileDownloader;

public final class FileDownloadManagerFactory implements d_2<FileDownloader> {
  public final FileModule module;

  public final g_2<Context> contextProvider;

  /**
   * Named settingsProvider, but it supplies the LocaleStringProvider passed on as settings.
   */
  public final g_2<LocaleStringProvider> settingsProvider;

  public FileDownloadManagerFactory(FileModule module, g_2<Context> contextProvider,
      g_2<LocaleStringProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Both providers are resolved on every call. By Java's left-to-right argument order, the context
   * is resolved first.
   */
  @Override
  public FileDownloader get() {
    return provideFileDownloadManager(module, contextProvider.get(), settingsProvider.get());
  }

  public static FileDownloadManagerFactory create(FileModule module,
      g_2<Context> contextProvider, g_2<LocaleStringProvider> settingsProvider) {
    return new FileDownloadManagerFactory(module, contextProvider, settingsProvider);
  }

  public static FileDownloader provideFileDownloadManager(FileModule instance, Context context,
      LocaleStringProvider settings) {
    return f_2.checkNotNullFromProvides(instance.provideFileDownloadManager(context, settings));
  }
}
