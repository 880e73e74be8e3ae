/*
 * Assembles the PaymentSessionFetcher. get() draws an error-response JSON adapter and a session
 * repository from two suppliers, hands both to the payment module's provider, and null-checks what
 * comes back.
 */
package app.payment.factories;

import com.garvatro.components.core.network.model.response.ErrorResponse;

import data.PaymentSessionRepository;

import inject.Factory;

import inject.Preconditions;

import payments.session.PaymentSessionFetcher;

import app.util.supplier.ValueSupplier;

import com.squareup.moshi.JsonAdapter;

public final class GetPaymentSessionUseCaseFactory implements Factory<PaymentSessionFetcher> {
  public final PaymentModule paymentModule;

  public final ValueSupplier<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider;

  public final ValueSupplier<PaymentSessionRepository> sessionProvider;

  public GetPaymentSessionUseCaseFactory(PaymentModule paymentModule,
      ValueSupplier<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider,
      ValueSupplier<PaymentSessionRepository> sessionProvider) {
    this.paymentModule = paymentModule;
    this.errorResponseAdapterProvider = errorResponseAdapterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PaymentSessionFetcher get() {
    // Java evaluates arguments left to right, so the adapter supplier is called before the
    // repository supplier. Neither result is stored, so every get() repeats both lookups and the
    // module call.
    PaymentSessionFetcher instance = paymentModule.provideGetPaymentSessionUseCase(errorResponseAdapterProvider.get(), sessionProvider.get());
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
