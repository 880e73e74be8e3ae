/*
 * Exposes an FcmTokenStreamImpl as a ValuesSource. The implementation comes from
 * fcmTokenStreamImplProvider, and AppModule.fcmTokenStream decides what is returned for the
 * ValuesSource type.
 */
package app.di;

import app.customer2.FcmTokenStreamImpl;
import app.customer2.ValuesSource;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FcmTokenStreamFactory implements Factory<ValuesSource> {
  public final AppModule module;

  public final Provider<FcmTokenStreamImpl> fcmTokenStreamImplProvider;

  public FcmTokenStreamFactory(
      AppModule module,
      Provider<FcmTokenStreamImpl> fcmTokenStreamImplProvider) {
    this.module = module;
    this.fcmTokenStreamImplProvider = fcmTokenStreamImplProvider;
  }

  @Override
  public ValuesSource get() {
    // The implementation is obtained first, and only then does the module method run with it. A
    // throwing provider stops the call before the module is reached.
    return fcmTokenStream(module, fcmTokenStreamImplProvider.get());
  }

  public static FcmTokenStreamFactory create(
      AppModule module,
      Provider<FcmTokenStreamImpl> fcmTokenStreamImplProvider) {
    return new FcmTokenStreamFactory(module, fcmTokenStreamImplProvider);
  }

  public static ValuesSource fcmTokenStream(
      AppModule instance, FcmTokenStreamImpl fcmTokenStreamImpl) {
    return Preconditions.checkNotNullFromProvides(instance.fcmTokenStream(fcmTokenStreamImpl));
  }
}
