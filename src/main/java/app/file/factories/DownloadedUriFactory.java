package app.file.factories;

import android.content.Context;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.fileshare.DownloadedUriResolver;

public final class DownloadedUriFactory implements d_2<DownloadedUriResolver> {
  public final FileModule module;

  public final g_2<Context> contextProvider;

  public DownloadedUriFactory(FileModule module, g_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is taken from its provider on each call, so the module receives the context
   * current at that time.
   */
  @Override
  public DownloadedUriResolver get() {
    return provideMayGetDownloadedUri(module, contextProvider.get());
  }

  public static DownloadedUriFactory create(FileModule module,
      g_2<Context> contextProvider) {
    return new DownloadedUriFactory(module, contextProvider);
  }

  /**
   * The module method name differs from the factory's, but both yield a DownloadedUriResolver.
   */
  public static DownloadedUriResolver provideMayGetDownloadedUri(FileModule instance,
      Context context) {
    return f_2.checkNotNullFromProvides(instance.provideMayGetDownloadedUri(context));
  }
}
