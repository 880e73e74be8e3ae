/*
 * Builds SendbirdPushNotificationHandler objects from eight injected providers. A container calls
 * create once and then calls get whenever it needs a handler. get takes one value from each
 * provider and passes them to newInstance, which is the only place the handler constructor is
 * called. Nothing is cached, so each get returns a new handler and asks every provider again. The
 * static newInstance can also be called directly when all eight values are already at hand.
 */
package app.notification3;

import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.notification.PendingIntentFlags;
import app.chat.notification.SendbirdNotificationRepo;

import android.app.NotificationManager;
import android.content.Context;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationFactory implements Factory<SendbirdPushNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SendbirdNotificationRepo> sendbirdNotificationRepoProvider;

  private final Provider<PorterApplication> applicationProvider;

  /**
   * Supplies the AnalyticsTracker, which is passed fifth.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  /**
   * Despite its name, this supplies the PendingIntentFlags argument, which is passed sixth.
   */
  private final Provider<PendingIntentFlags> repositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite its name, this supplies the LocaleSettings value, which newInstance receives last as
   * appLanguageRepo.
   */
  private final Provider<LocaleSettings> sessionProvider;

  /**
   * Only stores the providers and queries none of them, so no dependency is resolved until get.
   */
  public NotificationFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SendbirdNotificationRepo> sendbirdNotificationRepoProvider, Provider<PorterApplication> applicationProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<PendingIntentFlags> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<LocaleSettings> sessionProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sendbirdNotificationRepoProvider = sendbirdNotificationRepoProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SendbirdPushNotificationHandler get() {
    // Java reads the providers left to right in constructor order. If one provider's get throws,
    // the later providers are not read and no handler is built.
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), sendbirdNotificationRepoProvider.get(), applicationProvider.get(), analyticsManagerProvider.get(), repositoryProvider.get(), coroutineScopeProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static NotificationFactory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SendbirdNotificationRepo> sendbirdNotificationRepoProvider, Provider<PorterApplication> applicationProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<PendingIntentFlags> repositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<LocaleSettings> sessionProvider) {
    return new NotificationFactory(contextProvider, notificationManagerProvider, sendbirdNotificationRepoProvider, applicationProvider, analyticsManagerProvider, repositoryProvider, coroutineScopeProvider, sessionProvider);
  }

  /**
   * Passes each argument through in the same position. The parameter names differ from the field
   * names (scope, appLanguageRepo), but the types fix which value goes where.
   */
  public static SendbirdPushNotificationHandler newInstance(Context context,
      NotificationManager notificationManager, SendbirdNotificationRepo sendbirdNotificationRepo,
      PorterApplication application, AnalyticsTracker analyticsManager,
      PendingIntentFlags pendingIntentFlags, CoroutineScope scope, LocaleSettings appLanguageRepo) {
    return new SendbirdPushNotificationHandler(context, notificationManager, sendbirdNotificationRepo, application, analyticsManager, pendingIntentFlags, scope, appLanguageRepo);
  }
}
