/*
 * Builds TransactionalNotifier objects from providers of a Context, a JsonSerializer, the
 * NotificationManager, PendingIntentFlags and EldeNoAnalytics. Construction, or create, stores
 * them in public final fields. Each get calls every provider once, in declaration order, and hands
 * the results to newInstance, which calls the TransactionalNotifier constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.content.Context;

import app.common2.JsonSerializer;
import app.notification.PendingIntentFlags;
import analytics.eldeno.EldeNoAnalytics;

import inject.Factory;
import inject.Provider;

/**
 * Produces TransactionalNotifier, which takes no coroutine scope. Its fifth dependency is
 * EldeNoAnalytics, supplied through the field named sessionProvider.
 */
public final class SessionNotifierFactory implements Factory<TransactionalNotifier> {
  public final Provider<Context> contextProvider;

  /**
   * Yields the JsonSerializer, which is forwarded to the notifier as objectMapper.
   */
  public final Provider<JsonSerializer> preferencesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<PendingIntentFlags> settingsProvider;

  public final Provider<EldeNoAnalytics> sessionProvider;

  /**
   * Only assignment happens here, and none of the providers is called, so building the factory
   * touches no analytics or notification object.
   */
  public SessionNotifierFactory(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<EldeNoAnalytics> sessionProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The analytics provider is read last, so any failure it throws happens after the other four
   * values have already been obtained.
   */
  @Override public TransactionalNotifier get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), sessionProvider.get());
  }

  /**
   * Has the same effect as the constructor and offers it as a static method with the same
   * parameters.
   */
  public static SessionNotifierFactory create(Provider<Context> contextProvider,
      Provider<JsonSerializer> preferencesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingIntentFlags> settingsProvider,
      Provider<EldeNoAnalytics> sessionProvider) {
    return new SessionNotifierFactory(contextProvider, preferencesProvider, notificationManagerProvider, settingsProvider, sessionProvider);
  }

  /**
   * The EldeNoAnalytics is passed under the name tracker. The order must match the
   * TransactionalNotifier constructor, and the distinct types make a swap fail to compile.
   */
  public static TransactionalNotifier newInstance(Context context, JsonSerializer objectMapper,
      NotificationManager notificationManager, PendingIntentFlags pendingIntentFlag,
      EldeNoAnalytics tracker) {
    return new TransactionalNotifier(context, objectMapper, notificationManager, pendingIntentFlag, tracker);
  }
}
