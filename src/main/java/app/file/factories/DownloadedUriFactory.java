/*
 * Builds a DownloadedUriResolver from FileModule.provideMayGetDownloadedUri, which needs a
 * Context. get() resolves contextProvider at call time and hands that Context to the static
 * helper. The resolver is therefore made from whichever Context the provider returns then, not one
 * captured when the factory was constructed.
 */
package app.file.factories;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.fileshare.DownloadedUriResolver;

public final class DownloadedUriFactory implements Factory<DownloadedUriResolver> {
  public final FileModule module;

  public final Provider<Context> contextProvider;

  public DownloadedUriFactory(FileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadedUriResolver get() {
    return provideMayGetDownloadedUri(module, contextProvider.get());
  }

  public static DownloadedUriFactory create(FileModule module,
      Provider<Context> contextProvider) {
    return new DownloadedUriFactory(module, contextProvider);
  }

  public static DownloadedUriResolver provideMayGetDownloadedUri(FileModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMayGetDownloadedUri(context));
  }
}
