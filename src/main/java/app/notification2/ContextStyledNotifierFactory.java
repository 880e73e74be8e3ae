/*
 * Creates MarketingNotifier objects from six providers: Context, MarketingNotificationTracker,
 * JsonSerializer, NotificationManager, PendingIntentFlags and CoroutineScope. It has the same
 * shape as the GeneralNotifier factory in this package and differs only in the tracker type and
 * the product. The providers are stored at construction, but their values are obtained on every
 * get, with one call per provider in declaration order. After that, newInstance runs the
 * MarketingNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;
import app.notification.tracker.MarketingNotificationTracker;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

public final class ContextStyledNotifierFactory implements Factory<MarketingNotifier> {
  public final Provider<Context> contextProvider;

  /**
   * Provides the MarketingNotificationTracker, which is handed to newInstance as
   * optionsNotificationTracker.
   */
  public final Provider<MarketingNotificationTracker> optionsProvider;

  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Provides the PendingIntentFlags, which get reads fifth, after the NotificationManager.
   */
  public final Provider<PendingIntentFlags> settingsProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public ContextStyledNotifierFactory(Provider<Context> contextProvider,
      Provider<MarketingNotificationTracker> optionsProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Every call returns a fresh MarketingNotifier, since newInstance always uses new. Whether its
   * dependencies are shared between notifiers depends on what each provider returns.
   */
  @Override public MarketingNotifier get() {
    return newInstance(contextProvider.get(), optionsProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), coroutineScopeProvider.get());
  }

  public static ContextStyledNotifierFactory create(Provider<Context> contextProvider,
      Provider<MarketingNotificationTracker> optionsProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ContextStyledNotifierFactory(contextProvider, optionsProvider, preferencesProvider, notificationManagerProvider, settingsProvider, coroutineScopeProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies. The parameter order mirrors
   * the MarketingNotifier constructor.
   */
  public static MarketingNotifier newInstance(Context context,
      MarketingNotificationTracker optionsNotificationTracker, JsonSerializer objectMapper,
      NotificationManager notificationManager, PendingIntentFlags pendingIntentFlag,
      CoroutineScope coroutineScope) {
    return new MarketingNotifier(context, optionsNotificationTracker, objectMapper, notificationManager, pendingIntentFlag, coroutineScope);
  }
}
