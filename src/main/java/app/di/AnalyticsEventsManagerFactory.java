/*
 * Assembles an AnalyticsEventPublisher through AppModule.analyticsEventsManager from seven inputs:
 * AwsEventRecorder, FacebookAnalyticsAdapter, AnalyticsEventRecorder, SessionIds, a
 * CoroutineContext, MoEngageManager and IxtelinEventRecorder. get() resolves all seven providers
 * on each call, in constructor order. It then defers to the static analyticsEventsManager, which
 * keeps that order for the module and checks the result with
 * Preconditions.checkNotNullFromProvides. The only state is these final references.
 */
package app.di;

import analytics.AnalyticsEventPublisher;
import analytics3.AwsEventRecorder;
import analytics4.AnalyticsEventRecorder;
import app.analytics.IxtelinEventRecorder;
import app.analytics4.FacebookAnalyticsAdapter;
import app.moengage4.MoEngageManager;
import ids.SessionIds;
import kotlin.coroutines.CoroutineContext;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AnalyticsEventsManagerFactory implements Factory<AnalyticsEventPublisher> {
  public final AppModule module;

  /**
   * Providers here are matched by type, not by field name; this one yields the AwsEventRecorder
   * that goes first to the module.
   */
  public final Provider<AwsEventRecorder> processorProvider;

  public final Provider<FacebookAnalyticsAdapter> handlerProvider;

  public final Provider<AnalyticsEventRecorder> validatorProvider;

  public final Provider<SessionIds> prefsProvider;

  /**
   * Supplies the CoroutineContext, handed to the module as its fifth argument.
   */
  public final Provider<CoroutineContext> eventBusProvider;

  public final Provider<MoEngageManager> managerProvider;

  public final Provider<IxtelinEventRecorder> dispatcherProvider;

  public AnalyticsEventsManagerFactory(AppModule module,
      Provider<AwsEventRecorder> processorProvider,
      Provider<FacebookAnalyticsAdapter> handlerProvider,
      Provider<AnalyticsEventRecorder> validatorProvider, Provider<SessionIds> prefsProvider,
      Provider<CoroutineContext> eventBusProvider, Provider<MoEngageManager> managerProvider,
      Provider<IxtelinEventRecorder> dispatcherProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
    this.handlerProvider = handlerProvider;
    this.validatorProvider = validatorProvider;
    this.prefsProvider = prefsProvider;
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyticsEventPublisher get() {
    // Seven provider lookups happen on each call, evaluated left to right. If one throws, the
    // later lookups are not reached and no publisher is built.
    return analyticsEventsManager(module, processorProvider.get(), handlerProvider.get(), validatorProvider.get(), prefsProvider.get(), eventBusProvider.get(), managerProvider.get(), dispatcherProvider.get());
  }

  public static AnalyticsEventsManagerFactory create(AppModule module,
      Provider<AwsEventRecorder> processorProvider,
      Provider<FacebookAnalyticsAdapter> handlerProvider,
      Provider<AnalyticsEventRecorder> validatorProvider, Provider<SessionIds> prefsProvider,
      Provider<CoroutineContext> eventBusProvider, Provider<MoEngageManager> managerProvider,
      Provider<IxtelinEventRecorder> dispatcherProvider) {
    return new AnalyticsEventsManagerFactory(module, processorProvider, handlerProvider, validatorProvider, prefsProvider, eventBusProvider, managerProvider, dispatcherProvider);
  }

  public static AnalyticsEventPublisher analyticsEventsManager(AppModule instance,
      AwsEventRecorder processor, FacebookAnalyticsAdapter handler,
      AnalyticsEventRecorder validator, SessionIds prefs, CoroutineContext eventBus,
      MoEngageManager manager, IxtelinEventRecorder dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.analyticsEventsManager(processor, handler, validator, prefs, eventBus, manager, dispatcher));
  }
}
