/*
 * Assembles a MoEngageManager through AppModule.provideMoEngageManager from eight inputs:
 * RemoteConfigRepository, MoEngageSdkGate, MoEngageClient, AnalyticsTracker2, SdkConfigProvider,
 * IsMoEngageInitialised, InAppPresenter and AnalyticsInitializer. get() resolves every provider on
 * each call, in declaration order, and passes them by position to the static
 * provideMoEngageManager. That method's result goes through
 * Preconditions.checkNotNullFromProvides. The field names mostly do not match their types, so read
 * the wiring by type and position.
 */
package app.di;

import app.analytics13.AnalyticsTracker2;
import app.moengageclient.MoEngageClient;
import presenters.InAppPresenter;
import app.analytics12.AnalyticsInitializer;
import app.appupdate.RemoteConfigRepository;
import app.moengage4.MoEngageManager;
import app.moengage4.SdkConfigProvider;
import moengage2.MoEngageSdkGate;
import push.moengage.IsMoEngageInitialised;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngageManagerFactory implements Factory<MoEngageManager> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> clientConfigProvider;

  /**
   * Yields the MoEngageSdkGate; the notification handler and push vendor factories take the same
   * type.
   */
  public final Provider<MoEngageSdkGate> eventProvider;

  public final Provider<MoEngageClient> pushProvider;

  public final Provider<AnalyticsTracker2> pushHandlerProvider;

  /**
   * Yields the SdkConfigProvider, the fifth module argument.
   */
  public final Provider<SdkConfigProvider> storageProvider;

  /**
   * Yields the IsMoEngageInitialised value, the sixth module argument.
   */
  public final Provider<IsMoEngageInitialised> sessionProvider;

  public final Provider<InAppPresenter> settingsProvider;

  public final Provider<AnalyticsInitializer> loggerProvider;

  public MoEngageManagerFactory(AppModule module,
      Provider<RemoteConfigRepository> clientConfigProvider,
      Provider<MoEngageSdkGate> eventProvider, Provider<MoEngageClient> pushProvider,
      Provider<AnalyticsTracker2> pushHandlerProvider,
      Provider<SdkConfigProvider> storageProvider,
      Provider<IsMoEngageInitialised> sessionProvider,
      Provider<InAppPresenter> settingsProvider, Provider<AnalyticsInitializer> loggerProvider) {
    this.module = module;
    this.clientConfigProvider = clientConfigProvider;
    this.eventProvider = eventProvider;
    this.pushProvider = pushProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MoEngageManager get() {
    // Eight lookups are made here, left to right, and passed with the module. A provider that
    // throws stops the remaining lookups and the module call.
    return provideMoEngageManager(module, clientConfigProvider.get(), eventProvider.get(), pushProvider.get(), pushHandlerProvider.get(), storageProvider.get(), sessionProvider.get(), settingsProvider.get(), loggerProvider.get());
  }

  public static MoEngageManagerFactory create(AppModule module,
      Provider<RemoteConfigRepository> clientConfigProvider,
      Provider<MoEngageSdkGate> eventProvider, Provider<MoEngageClient> pushProvider,
      Provider<AnalyticsTracker2> pushHandlerProvider,
      Provider<SdkConfigProvider> storageProvider,
      Provider<IsMoEngageInitialised> sessionProvider,
      Provider<InAppPresenter> settingsProvider, Provider<AnalyticsInitializer> loggerProvider) {
    return new MoEngageManagerFactory(module, clientConfigProvider, eventProvider, pushProvider, pushHandlerProvider, storageProvider, sessionProvider, settingsProvider, loggerProvider);
  }

  /**
   * The parameters named with a Provider suffix are already resolved instances, not Provider
   * wrappers; their order matches the module method.
   */
  public static MoEngageManager provideMoEngageManager(AppModule instance,
      RemoteConfigRepository clientConfigProvider, MoEngageSdkGate eventProvider,
      MoEngageClient pushProvider, AnalyticsTracker2 pushHandlerProvider,
      SdkConfigProvider storageProvider, IsMoEngageInitialised sessionProvider,
      InAppPresenter settingsProvider, AnalyticsInitializer loggerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngageManager(clientConfigProvider, eventProvider, pushProvider, pushHandlerProvider, storageProvider, sessionProvider, settingsProvider, loggerProvider));
  }
}
