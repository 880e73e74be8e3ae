/*
 * Produces a ValuesUpdater from an FcmTokenStreamImpl via AppModule.mutableFCMTokenStream. get()
 * resolves tokenStreamProvider and passes the implementation to the static mutableFCMTokenStream.
 * It returns the module's result after checkNotNullFromProvides and caches nothing.
 */
package app.di;

import app.customer2.FcmTokenStreamImpl;
import app.customer2.ValuesUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableFcmTokenStreamFactory implements Factory<ValuesUpdater> {
  public final AppModule module;

  public final Provider<FcmTokenStreamImpl> tokenStreamProvider;

  public MutableFcmTokenStreamFactory(AppModule module,
      Provider<FcmTokenStreamImpl> tokenStreamProvider) {
    this.module = module;
    this.tokenStreamProvider = tokenStreamProvider;
  }

  @Override
  public ValuesUpdater get() {
    return mutableFCMTokenStream(module, tokenStreamProvider.get());
  }

  public static MutableFcmTokenStreamFactory create(AppModule module,
      Provider<FcmTokenStreamImpl> tokenStreamProvider) {
    return new MutableFcmTokenStreamFactory(module, tokenStreamProvider);
  }

  // This static entry point takes the resolved FcmTokenStreamImpl, so the Provider lookup happens
  // only in get().
  public static ValuesUpdater mutableFCMTokenStream(AppModule instance,
      FcmTokenStreamImpl tokenStream) {
    return Preconditions.checkNotNullFromProvides(instance.mutableFCMTokenStream(tokenStream));
  }
}
