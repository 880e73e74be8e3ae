/*
 * Builds OnDemandLogUploadManager instances for dependency injection from four providers: a
 * Context, a Logger3, a CoroutineExceptionHandler and a CoreLogUploadManager. get() resolves every
 * provider on each call and constructs a new manager. create wraps the providers, and newInstance
 * builds directly from ready values.
 */
package app.di.factories;

import android.content.Context;

import app.logger2.Logger3;

import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogUploadManagerFactory implements Factory<OnDemandLogUploadManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Logger3> dispatcherProvider;

  public final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  public final Provider<CoreLogUploadManager> listenerProvider;

  public LogUploadManagerFactory(Provider<Context> contextProvider,
      Provider<Logger3> dispatcherProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<CoreLogUploadManager> listenerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public OnDemandLogUploadManager get() {
    // Each provider is asked once per call, in constructor-parameter order. Whether the same
    // Context or CoreLogUploadManager comes back each time depends on the provider, but the
    // manager returned is always newly constructed.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), exceptionHandlerProvider.get(), listenerProvider.get());
  }

  public static LogUploadManagerFactory create(Provider<Context> contextProvider,
      Provider<Logger3> dispatcherProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<CoreLogUploadManager> listenerProvider) {
    return new LogUploadManagerFactory(contextProvider, dispatcherProvider, exceptionHandlerProvider, listenerProvider);
  }

  /**
   * Argument order must match the OnDemandLogUploadManager constructor: context, logger, handler,
   * then the CoreLogUploadManager.
   */
  public static OnDemandLogUploadManager newInstance(Context context, Logger3 dispatcher,
      CoroutineExceptionHandler exceptionHandler, CoreLogUploadManager dep) {
    return new OnDemandLogUploadManager(context, dispatcher, exceptionHandler, dep);
  }
}
