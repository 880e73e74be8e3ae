/*
 * Produces DrareLixNotifier instances from five providers: Context, JsonSerializer,
 * PendingIntentFlags, NotificationManager and CoroutineScope, with no tracker among them. get
 * pulls one value from each provider in field order and routes them through newInstance to the
 * DrareLixNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

/**
 * Factory for DrareLixNotifier. Building the factory only stores providers, so no
 * context, manager or scope is obtained yet.
 */
public final class DrareLixNotifierFactory implements Factory<DrareLixNotifier> {
  public final Provider<Context> contextProvider;

  public final Provider<JsonSerializer> preferencesProvider;

  /**
   * Here PendingIntentFlags comes third, ahead of the NotificationManager. The GeneralNotifier and
   * MarketingNotifier factories use the reverse order.
   */
  public final Provider<PendingIntentFlags> settingsProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public DrareLixNotifierFactory(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider, Provider<PendingIntentFlags> settingsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Each value is fetched at call time rather than at construction, so a provider that fails
   * throws from get, not from the constructor.
   */
  @Override public DrareLixNotifier get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), settingsProvider.get(), notificationManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static DrareLixNotifierFactory create(
      Provider<Context> contextProvider, Provider<JsonSerializer> preferencesProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DrareLixNotifierFactory(contextProvider, preferencesProvider, settingsProvider, notificationManagerProvider, coroutineScopeProvider);
  }

  /**
   * Builds the notifier directly from instances already in hand. The parameters are forwarded in
   * the order received, with PendingIntentFlags before NotificationManager.
   */
  public static DrareLixNotifier newInstance(Context context,
      JsonSerializer objectMapper, PendingIntentFlags pendingIntentFlag,
      NotificationManager notificationManager, CoroutineScope coroutineScope) {
    return new DrareLixNotifier(context, objectMapper, pendingIntentFlag, notificationManager, coroutineScope);
  }
}
