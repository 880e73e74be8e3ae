/*
 * Builds a LogEventReporter whose four dependencies arrive as lazy suppliers rather than values,
 * so none of them is resolved when the reporter is created. Each get returns a new reporter with
 * new lazy wrappers.
 */
package app.logger.usecases;

import analytics.EventLogger;
import app.appupdate.RemoteConfigRepository;
import app.state.values.StateReader;

import device.info.StringProvider;

import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

public final class ControllerFactory implements Factory<LogEventReporter> {
  public final Provider<RemoteConfigRepository> configProvider;

  public final Provider<EventLogger> eventPublisherProvider;

  public final Provider<StringProvider> schedulerProvider;

  public final Provider<StateReader> networkProvider;

  public ControllerFactory(Provider<RemoteConfigRepository> configProvider,
      Provider<EventLogger> eventPublisherProvider,
      Provider<StringProvider> schedulerProvider, Provider<StateReader> networkProvider) {
    this.configProvider = configProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * DoubleCheck.lazy wraps each provider, so the reporter triggers a provider only when it first
   * reads that supplier and reuses the value afterward. Two reporters from two get calls hold
   * separate wrappers, and each may trigger the provider.
   */
  @Override
  public LogEventReporter get() {
    return newInstance(DoubleCheck.lazy(configProvider), DoubleCheck.lazy(eventPublisherProvider), DoubleCheck.lazy(schedulerProvider), DoubleCheck.lazy(networkProvider));
  }

  public static ControllerFactory create(Provider<RemoteConfigRepository> configProvider,
      Provider<EventLogger> eventPublisherProvider,
      Provider<StringProvider> schedulerProvider, Provider<StateReader> networkProvider) {
    return new ControllerFactory(configProvider, eventPublisherProvider, schedulerProvider, networkProvider);
  }

  /**
   * Takes ready-made suppliers, so a caller can pass any Supplier2 and not only the DoubleCheck
   * wrappers built in get.
   */
  public static LogEventReporter newInstance(Supplier2<RemoteConfigRepository> configProvider,
      Supplier2<EventLogger> eventPublisherProvider,
      Supplier2<StringProvider> schedulerProvider, Supplier2<StateReader> networkProvider) {
    return new LogEventReporter(configProvider, eventPublisherProvider, schedulerProvider, networkProvider);
  }
}
