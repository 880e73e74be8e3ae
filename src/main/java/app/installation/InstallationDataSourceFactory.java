package app.installation;

import analytics.AnalyticsEventPublisher;

import app.referral.InstallTracker;
import app.state.DeviceIdRepository;

import inject.Factory;
import inject.Provider;

/**
 * Supplies the InstallationDetailsUploader over the installation repo, the upload service, the
 * device id repo and the event publisher. A new instance is made per get().
 */
public final class InstallationDataSourceFactory implements Factory<InstallationDetailsUploader> {
  public final Provider<InstallTracker> installationRepoProvider;

  public final Provider<InstallationDetailsService> uploadServiceProvider;

  public final Provider<DeviceIdRepository> deviceIdRepoProvider;

  public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;

  public InstallationDataSourceFactory(Provider<InstallTracker> installationRepoProvider,
      Provider<InstallationDetailsService> uploadServiceProvider,
      Provider<DeviceIdRepository> deviceIdRepoProvider,
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider) {
    this.installationRepoProvider = installationRepoProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.deviceIdRepoProvider = deviceIdRepoProvider;
    this.analyticsEventPublisherProvider = analyticsEventPublisherProvider;
  }

  @Override
  public InstallationDetailsUploader get() {
    return new InstallationDetailsUploader(installationRepoProvider.get(), uploadServiceProvider.get(),
        deviceIdRepoProvider.get(), analyticsEventPublisherProvider.get());
  }

  public static InstallationDataSourceFactory create(Provider<InstallTracker> installationRepoProvider,
      Provider<InstallationDetailsService> uploadServiceProvider,
      Provider<DeviceIdRepository> deviceIdRepoProvider,
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider) {
    return new InstallationDataSourceFactory(installationRepoProvider, uploadServiceProvider,
        deviceIdRepoProvider, analyticsEventPublisherProvider);
  }
}
