/*
 * Builds ProfileNotifier objects from six providers for Context, ProfileNotificationTracker,
 * JsonSerializer, NotificationManager, PendingIntentFlags and CoroutineScope. The providers are
 * kept in public final fields that the constructor sets once. On each get, every provider is
 * queried exactly once in the order listed, and the results flow through newInstance into the
 * ProfileNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;
import app.notification.tracker.ProfileNotificationTracker;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

public final class OptionsNotifierFactory implements Factory<ProfileNotifier> {
  public final Provider<Context> contextProvider;

  /**
   * Yields the ProfileNotificationTracker. This is the only input that differs from those of the
   * GeneralNotifier and MarketingNotifier factories.
   */
  public final Provider<ProfileNotificationTracker> optionsProvider;

  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Arguments are assigned as given with no validation, so a null provider surfaces only when get
   * calls it.
   */
  public OptionsNotifierFactory(Provider<Context> contextProvider,
      Provider<ProfileNotificationTracker> optionsProvider,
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
   * Provider calls happen left to right, as Java evaluates arguments. The context is therefore
   * obtained first and the coroutine scope last.
   */
  @Override public ProfileNotifier get() {
    return newInstance(contextProvider.get(), optionsProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Has the same effect as the constructor and offers a static entry point that takes the same six
   * providers.
   */
  public static OptionsNotifierFactory create(Provider<Context> contextProvider,
      Provider<ProfileNotificationTracker> optionsProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OptionsNotifierFactory(contextProvider, optionsProvider, preferencesProvider, notificationManagerProvider, settingsProvider, coroutineScopeProvider);
  }

  public static ProfileNotifier newInstance(Context context,
      ProfileNotificationTracker optionsNotificationTracker, JsonSerializer objectMapper,
      NotificationManager notificationManager, PendingIntentFlags pendingIntentFlag,
      CoroutineScope coroutineScope) {
    return new ProfileNotifier(context, optionsNotificationTracker, objectMapper, notificationManager, pendingIntentFlag, coroutineScope);
  }
}
