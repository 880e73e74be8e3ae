/*
 * Builds the OkHttpClient for the network stack. get() fetches a LoggingInterceptor from its
 * supplier, passes it to the network module's client provider, and null-checks the client it gets
 * back.
 */
package app.payment.factories;

import okhttp3.OkHttpClient;

import inject.Factory;

import inject.Preconditions;

import interceptor.LoggingInterceptor;

import app.util.supplier.ValueSupplier;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule networkModule;

  public final ValueSupplier<LoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(NetworkModule networkModule,
      ValueSupplier<LoggingInterceptor> loggingInterceptorProvider) {
    this.networkModule = networkModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched again on each get(), so every client is built with whatever
    // instance the supplier yields at that moment.
    OkHttpClient instance = networkModule.provideOkHttpClient$core_release(loggingInterceptorProvider.get());
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
