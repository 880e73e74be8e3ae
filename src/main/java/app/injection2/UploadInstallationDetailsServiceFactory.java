/*
 * Each get resolves the HttpClientProvider and passes it to
 * provideUploadInstallationDetailsApiService, which wraps the module call. No service is cached,
 * so every get invokes the module again, and reuse rests with the provider and the module. create
 * gives the static wiring path, and the static method lets a caller that already has an
 * HttpClientProvider skip the factory.
 */
package app.injection2;

import app.installation.InstallationDetailsService;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies InstallationDetailsService from NetworkServiceModule.
 * installationSourceProvider yields the HttpClientProvider the service is built on.
 */
public final class UploadInstallationDetailsServiceFactory implements Factory<InstallationDetailsService> {
  public final Provider<HttpClientProvider> installationSourceProvider;

  public UploadInstallationDetailsServiceFactory(
      Provider<HttpClientProvider> installationSourceProvider) {
    this.installationSourceProvider = installationSourceProvider;
  }

  @Override
  public InstallationDetailsService get() {
    // Only one provider is involved, so this lookup is the sole input to the built service.
    return provideUploadInstallationDetailsApiService(installationSourceProvider.get());
  }

  public static UploadInstallationDetailsServiceFactory create(
      Provider<HttpClientProvider> installationSourceProvider) {
    return new UploadInstallationDetailsServiceFactory(installationSourceProvider);
  }

  public static InstallationDetailsService provideUploadInstallationDetailsApiService(
      HttpClientProvider installationSource) {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.provideUploadInstallationDetailsApiService(installationSource));
  }
}
