/*
 * Creates the PaymentSessionApi. get() collects a Moshi instance, an OkHttpClient and the
 * Environment from three suppliers and passes them to the network module's API provider. The
 * result is null-checked before it is returned.
 */
package app.payment.factories;

import api.PaymentSessionApi;

import com.garvatro.components.interfaces.Environment;

import okhttp3.OkHttpClient;

import inject.Factory;

import inject.Preconditions;

import app.util.supplier.ValueSupplier;

import com.squareup.moshi.Moshi;

public final class PaymentSessionApiFactory implements Factory<PaymentSessionApi> {
  public final NetworkModule networkModule;

  public final ValueSupplier<Moshi> moshiProvider;

  public final ValueSupplier<OkHttpClient> okHttpClientProvider;

  public final ValueSupplier<Environment> environmentProvider;

  public PaymentSessionApiFactory(NetworkModule networkModule, ValueSupplier<Moshi> moshiProvider,
      ValueSupplier<OkHttpClient> okHttpClientProvider,
      ValueSupplier<Environment> environmentProvider) {
    this.networkModule = networkModule;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentSessionApi get() {
    // Nothing is cached, so each get() calls all three suppliers and the module again. Whether
    // calls share one client or one Moshi instance depends entirely on what those suppliers
    // return.
    PaymentSessionApi instance = networkModule.providePaymentSessionApi$core_release(moshiProvider.get(), okHttpClientProvider.get(), environmentProvider.get());
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
