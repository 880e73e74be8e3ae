/*
 * Exposes the network module's LoggingInterceptor to the injection graph. get() calls
 * provideLoggingInterceptor$core_release on every request and null-checks the result before
 * returning it.
 */
package app.payment.factories;

import inject.Factory;

import inject.Preconditions;

import interceptor.LoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  public final NetworkModule networkModule;

  public LoggingInterceptorFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public LoggingInterceptor get() {
    LoggingInterceptor instance = networkModule.provideLoggingInterceptor$core_release();
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
