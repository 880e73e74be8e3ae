/*
 * Supplies DnsAnalytics from NetworkModule by combining an AnalyticsEventPublisher and a
 * RemoteConfigRepository. get() resolves both providers in that order and passes them to the
 * static method, which calls the module and returns the result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.AnalyticsEventPublisher;
import app.appupdate.RemoteConfigRepository;
import app.dns.DnsAnalytics;

public final class DnsAnalyticsFactory implements Factory<DnsAnalytics> {
  private final NetworkModule module;

  private final Provider<AnalyticsEventPublisher> secondProvider;

  private final Provider<RemoteConfigRepository> thirdProvider;

  public DnsAnalyticsFactory(NetworkModule module,
      Provider<AnalyticsEventPublisher> secondProvider,
      Provider<RemoteConfigRepository> thirdProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public DnsAnalytics get() {
    // Both dependencies are resolved afresh for each call. If the publisher provider throws, the
    // config provider is never asked.
    return provideDnsAnalytics(module, secondProvider.get(), thirdProvider.get());
  }

  public static DnsAnalyticsFactory create(NetworkModule module,
      Provider<AnalyticsEventPublisher> secondProvider,
      Provider<RemoteConfigRepository> thirdProvider) {
    return new DnsAnalyticsFactory(module, secondProvider, thirdProvider);
  }

  public static DnsAnalytics provideDnsAnalytics(NetworkModule instance,
      AnalyticsEventPublisher analyticsEventPublisher, RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDnsAnalytics(analyticsEventPublisher, remoteConfigRepository));
  }
}
