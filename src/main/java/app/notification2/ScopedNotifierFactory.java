/*
 * Produces VicinityNotifier objects from six providers: Context, JsonSerializer,
 * OrderNotificationTracker, NotificationManager, CoroutineScope and PendingIntentFlags. It uses
 * the same tracker type as the OrderNotifier factory but needs none of that factory's
 * LocaleSettings, ReadWritePrefs or SonicNotificationEvents. get reads each provider once, in
 * field order, and newInstance passes the values to the VicinityNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;
import app.notification.tracker.OrderNotificationTracker;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

public final class ScopedNotifierFactory implements Factory<VicinityNotifier> {
  public final Provider<Context> contextProvider;

  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<OrderNotificationTracker> optionsProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The coroutine scope is declared and passed before PendingIntentFlags, the reverse of the
   * GeneralNotifier, MarketingNotifier and ProfileNotifier factories. Anyone matching arguments by
   * position should follow this file's order.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  /**
   * Providers are stored without checks, and nothing is fetched until get runs.
   */
  public ScopedNotifierFactory(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<OrderNotificationTracker> optionsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PendingIntentFlags> settingsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.optionsProvider = optionsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public VicinityNotifier get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), optionsProvider.get(), notificationManagerProvider.get(), coroutineScopeProvider.get(), settingsProvider.get());
  }

  public static ScopedNotifierFactory create(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<OrderNotificationTracker> optionsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PendingIntentFlags> settingsProvider) {
    return new ScopedNotifierFactory(contextProvider, preferencesProvider, optionsProvider, notificationManagerProvider, coroutineScopeProvider, settingsProvider);
  }

  /**
   * Returns a new VicinityNotifier on each call. The parameters go to its constructor exactly in
   * the order received, with the scope before PendingIntentFlags.
   */
  public static VicinityNotifier newInstance(Context context, JsonSerializer objectMapper,
      OrderNotificationTracker orderNotificationTracker, NotificationManager notificationManager,
      CoroutineScope coroutineScope, PendingIntentFlags pendingIntentFlag) {
    return new VicinityNotifier(context, objectMapper, orderNotificationTracker, notificationManager, coroutineScope, pendingIntentFlag);
  }
}
