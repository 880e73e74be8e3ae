/*
 * Supplies GeneralNotifier instances from six providers held in public final fields: a Context, a
 * GeneralNotificationTracker, a JsonSerializer, the NotificationManager, PendingIntentFlags and a
 * CoroutineScope. Building the factory, directly or through create, only stores the providers.
 * Each get call reads every provider once, left to right. It passes the values to newInstance,
 * which invokes the GeneralNotifier constructor in the same order.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;
import app.notification.tracker.GeneralNotificationTracker;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

public final class ContextOptionsNotifierFactory implements Factory<GeneralNotifier> {
  public final Provider<Context> contextProvider;

  /**
   * This provider yields the GeneralNotificationTracker, which is passed second to the notifier.
   */
  public final Provider<GeneralNotificationTracker> optionsProvider;

  /**
   * Supplies the JsonSerializer, which newInstance forwards under the name objectMapper.
   */
  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * No null check is made here, so a null provider is only noticed as a NullPointerException when
   * get dereferences it.
   */
  public ContextOptionsNotifierFactory(Provider<Context> contextProvider,
      Provider<GeneralNotificationTracker> optionsProvider,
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

  @Override public GeneralNotifier get() {
    return newInstance(contextProvider.get(), optionsProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), coroutineScopeProvider.get());
  }

  public static ContextOptionsNotifierFactory create(Provider<Context> contextProvider,
      Provider<GeneralNotificationTracker> optionsProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ContextOptionsNotifierFactory(contextProvider, optionsProvider, preferencesProvider, notificationManagerProvider, settingsProvider, coroutineScopeProvider);
  }

  /**
   * Lets a caller build a notifier from ready instances without going through the providers. The
   * arguments go to the constructor unchanged and in the same order.
   */
  public static GeneralNotifier newInstance(Context context,
      GeneralNotificationTracker optionsNotificationTracker, JsonSerializer objectMapper,
      NotificationManager notificationManager, PendingIntentFlags pendingIntentFlag,
      CoroutineScope coroutineScope) {
    return new GeneralNotifier(context, optionsNotificationTracker, objectMapper, notificationManager, pendingIntentFlag, coroutineScope);
  }
}
