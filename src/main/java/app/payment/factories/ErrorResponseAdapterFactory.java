/*
 * Builds the JSON adapter for error response bodies. get() pulls a Moshi instance from its
 * supplier, lets the payment module build the adapter from it, and null-checks the result.
 */
package app.payment.factories;

import com.garvatro.components.core.network.model.response.ErrorResponse;

import inject.Factory;

import inject.Preconditions;

import app.util.supplier.ValueSupplier;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;

public final class ErrorResponseAdapterFactory implements Factory<JsonAdapter<ErrorResponse>> {
  public final PaymentModule paymentModule;

  public final ValueSupplier<Moshi> moshiProvider;

  public ErrorResponseAdapterFactory(PaymentModule paymentModule,
      ValueSupplier<Moshi> moshiProvider) {
    this.paymentModule = paymentModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ErrorResponse> get() {
    // No adapter is kept between calls, so each get() asks both the supplier and the module again.
    JsonAdapter<ErrorResponse> instance = paymentModule.errorResponseAdapter(moshiProvider.get());
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
