/*
 * Supplies RalroRenAnalytics objects by taking an AnalyticsEventPublisher and an EventRecorder
 * from two providers and passing them, in that order, to its constructor. create and newInstance
 * are static shortcuts: the first wraps two providers in a new factory, and the second builds the
 * analytics object directly from ready values.
 */
package app.courier.orderdetails;

import analytics.AnalyticsEventPublisher;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

/**
 * Builds RalroRenAnalytics from two providers. Nothing is cached, so every get call
 * asks both providers again and returns a new object.
 */
public final class HelpFactory implements Factory<RalroRenAnalytics> {
  public final Provider<AnalyticsEventPublisher> configProvider;

  public final Provider<EventRecorder> repositoryProvider;

  public HelpFactory(Provider<AnalyticsEventPublisher> configProvider,
      Provider<EventRecorder> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RalroRenAnalytics get() {
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static HelpFactory create(Provider<AnalyticsEventPublisher> configProvider,
      Provider<EventRecorder> repositoryProvider) {
    return new HelpFactory(configProvider, repositoryProvider);
  }

  public static RalroRenAnalytics newInstance(AnalyticsEventPublisher config,
      EventRecorder repository) {
    return new RalroRenAnalytics(config, repository);
  }
}
