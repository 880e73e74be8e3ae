/*
 * Builds InstallReferrerProcessor objects from an InstallTracker and an
 * InstallationDetailsUploader. get resolves both providers each time and passes them to
 * newInstance, so nothing is cached. The constructor and create only store the providers,
 * deferring every dependency lookup until get.
 */
package app.di.factory;

import inject.Factory;

import inject.Provider;

import app.installation.InstallationDetailsUploader;

import app.referral.InstallTracker;

public final class ViewProviderFactory implements Factory<InstallReferrerProcessor> {
  public final Provider<InstallTracker> installTrackerProvider;

  public final Provider<InstallationDetailsUploader> uploaderProvider;

  public ViewProviderFactory(Provider<InstallTracker> installTrackerProvider,
      Provider<InstallationDetailsUploader> uploaderProvider) {
    this.installTrackerProvider = installTrackerProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public InstallReferrerProcessor get() {
    return newInstance(installTrackerProvider.get(), uploaderProvider.get());
  }

  public static ViewProviderFactory create(Provider<InstallTracker> installTrackerProvider,
      Provider<InstallationDetailsUploader> uploaderProvider) {
    return new ViewProviderFactory(installTrackerProvider, uploaderProvider);
  }

  /**
   * Static path that takes already-resolved values, usable without providers; argument order
   * follows the processor constructor.
   */
  public static InstallReferrerProcessor newInstance(InstallTracker installTracker,
      InstallationDetailsUploader uploader) {
    return new InstallReferrerProcessor(installTracker, uploader);
  }
}
