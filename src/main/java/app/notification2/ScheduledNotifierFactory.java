/*
 * Assembles OrderNotifier objects, the notifier here with the most dependencies, from nine
 * providers: Context, JsonSerializer, OrderNotificationTracker, NotificationManager,
 * PendingIntentFlags, LocaleSettings, ReadWritePrefs, CoroutineScope and SonicNotificationEvents.
 * The constructor and create only keep the providers. Every get draws one value from each provider
 * in that sequence, and newInstance forwards them unchanged to the OrderNotifier constructor.
 * Field order, get order and parameter order therefore all line up.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.datetime.SonicNotificationEvents;
import app.language4.LocaleSettings;
import app.notification.PendingIntentFlags;
import app.notification.tracker.OrderNotificationTracker;
import app.prefs4.ReadWritePrefs;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

public final class ScheduledNotifierFactory implements Factory<OrderNotifier> {
  public final Provider<Context> contextProvider;

  /**
   * The JsonSerializer comes second here, before the tracker. In the GeneralNotifier,
   * MarketingNotifier and ProfileNotifier factories the tracker comes before it.
   */
  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<OrderNotificationTracker> optionsProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  /**
   * Yields LocaleSettings, which newInstance receives as appLanguageRepo.
   */
  public final Provider<LocaleSettings> clockProvider;

  /**
   * Yields ReadWritePrefs, which is passed on as loggedInPrefs.
   */
  public final Provider<ReadWritePrefs> analyticsProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Yields SonicNotificationEvents, the last constructor argument, which newInstance names
   * orderNotificationAnalytics.
   */
  public final Provider<SonicNotificationEvents> eventBusProvider;

  public ScheduledNotifierFactory(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<OrderNotificationTracker> optionsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider, Provider<LocaleSettings> clockProvider,
      Provider<ReadWritePrefs> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SonicNotificationEvents> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.optionsProvider = optionsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Nine provider calls run on each invocation, so the cost of get grows with whatever each
   * provider does. This factory caches none of the results.
   */
  @Override public OrderNotifier get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), optionsProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), clockProvider.get(), analyticsProvider.get(), coroutineScopeProvider.get(), eventBusProvider.get());
  }

  public static ScheduledNotifierFactory create(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<OrderNotificationTracker> optionsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider, Provider<LocaleSettings> clockProvider,
      Provider<ReadWritePrefs> analyticsProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SonicNotificationEvents> eventBusProvider) {
    return new ScheduledNotifierFactory(contextProvider, preferencesProvider, optionsProvider, notificationManagerProvider, settingsProvider, clockProvider, analyticsProvider, coroutineScopeProvider, eventBusProvider);
  }

  /**
   * Passes the nine values straight through in the order received. Callers that already hold them
   * can skip the providers entirely.
   */
  public static OrderNotifier newInstance(Context context, JsonSerializer objectMapper,
      OrderNotificationTracker orderNotificationTracker, NotificationManager notificationManager,
      PendingIntentFlags pendingIntentFlag, LocaleSettings appLanguageRepo,
      ReadWritePrefs loggedInPrefs, CoroutineScope coroutineScope,
      SonicNotificationEvents orderNotificationAnalytics) {
    return new OrderNotifier(context, objectMapper, orderNotificationTracker, notificationManager, pendingIntentFlag, appLanguageRepo, loggedInPrefs, coroutineScope, orderNotificationAnalytics);
  }
}
