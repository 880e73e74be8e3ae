/*
 * Connects AppModule.provideMoEngageNotificationStreamHandler to its three inputs, asked in the
 * order Application, MoEngageSdkGate, NotificationDeeplinkStream. The static method returns the
 * module result after Preconditions.checkNotNullFromProvides. create() only calls the constructor.
 */
package app.di;

import android.app.Application;

import app.moengage2.MoEngageNotificationHandler;
import app.push.NotificationDeeplinkStream;
import moengage2.MoEngageSdkGate;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies MoEngageNotificationHandler from the Application, the MoEngageSdkGate and the
 * NotificationDeeplinkStream. Nothing is cached here, so each get() resolves all three providers
 * again.
 */
public final class MoEngageNotificationStreamHandlerFactory implements Factory<MoEngageNotificationHandler> {
  public final AppModule module;

  /**
   * Typed as android.app.Application, unlike the PorterApplication that AppCoroutineScopeFactory
   * takes.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<MoEngageSdkGate> eventProvider;

  /**
   * Yields the NotificationDeeplinkStream, handed to the module as its last argument.
   */
  public final Provider<NotificationDeeplinkStream> streamHandlerProvider;

  public MoEngageNotificationStreamHandlerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<MoEngageSdkGate> eventProvider,
      Provider<NotificationDeeplinkStream> streamHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventProvider = eventProvider;
    this.streamHandlerProvider = streamHandlerProvider;
  }

  @Override
  public MoEngageNotificationHandler get() {
    return provideMoEngageNotificationStreamHandler(module, applicationProvider.get(), eventProvider.get(), streamHandlerProvider.get());
  }

  public static MoEngageNotificationStreamHandlerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<MoEngageSdkGate> eventProvider,
      Provider<NotificationDeeplinkStream> streamHandlerProvider) {
    return new MoEngageNotificationStreamHandlerFactory(module, applicationProvider, eventProvider, streamHandlerProvider);
  }

  /**
   * Lets a caller pass ready instances directly. The argument order is application, gate, stream,
   * matching the module method.
   */
  public static MoEngageNotificationHandler provideMoEngageNotificationStreamHandler(
      AppModule instance, Application application, MoEngageSdkGate event,
      NotificationDeeplinkStream streamHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngageNotificationStreamHandler(application, event, streamHandler));
  }
}
