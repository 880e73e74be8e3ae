/*
 * Produces the FcmRegistrationApi by passing an HttpClientProvider to the identically named
 * AppModule method. get() fetches the client provider, and the static method performs the module
 * call.
 */
package app.di;

import app.fcm.FcmRegistrationApi;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FcmRegistrationIdUploadServiceFactory implements Factory<FcmRegistrationApi> {
  public final AppModule module;

  public final Provider<HttpClientProvider> clientProvider;

  public FcmRegistrationIdUploadServiceFactory(
      AppModule module, Provider<HttpClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FcmRegistrationApi get() {
    // clientProvider is asked for an HttpClientProvider on every call, and the resulting
    // FcmRegistrationApi is not cached in this class.
    return fcmRegistrationIdUploadService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, clientProvider.get());
  }

  public static FcmRegistrationIdUploadServiceFactory create(
      AppModule module, Provider<HttpClientProvider> clientProvider) {
    return new FcmRegistrationIdUploadServiceFactory(module, clientProvider);
  }

  public static FcmRegistrationApi fcmRegistrationIdUploadService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance, HttpClientProvider provider) {
    // Whatever the module returns passes through Preconditions.checkNotNullFromProvides before it
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.fcmRegistrationIdUploadService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(provider));
  }
}
