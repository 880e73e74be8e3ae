/*
 * Builds a ProcessInstallReferrerDeeplink from a ReferrerView and an AnalyticsEventPublisher. get
 * resolves both providers on every call and passes them to newInstance, so each call returns a new
 * instance. The constructor and create only store the providers and resolve nothing.
 */
package app.di.factory;

import inject.Factory;

import inject.Provider;

import analytics.AnalyticsEventPublisher;

import app.referrer.ReferrerView;

public final class RouterDependencyFactory implements Factory<ProcessInstallReferrerDeeplink> {
  public final Provider<ReferrerView> elemProvider;

  /**
   * Supplies the AnalyticsEventPublisher that the built object receives as listener.
   */
  public final Provider<AnalyticsEventPublisher> listenerProvider;

  public RouterDependencyFactory(Provider<ReferrerView> elemProvider,
      Provider<AnalyticsEventPublisher> listenerProvider) {
    this.elemProvider = elemProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ProcessInstallReferrerDeeplink get() {
    return newInstance(elemProvider.get(), listenerProvider.get());
  }

  public static RouterDependencyFactory create(Provider<ReferrerView> elemProvider,
      Provider<AnalyticsEventPublisher> listenerProvider) {
    return new RouterDependencyFactory(elemProvider, listenerProvider);
  }

  public static ProcessInstallReferrerDeeplink newInstance(ReferrerView elem,
      AnalyticsEventPublisher listener) {
    return new ProcessInstallReferrerDeeplink(elem, listener);
  }
}
