/*
 * Assembles the PaymentSessionPayer the same way the fetcher factory does. get() takes an
 * error-response adapter and a session repository from their suppliers, passes both to
 * providePayPaymentSessionUseCase, and null-checks the result.
 */
package app.payment.factories;

import com.garvatro.components.core.network.model.response.ErrorResponse;

import data.PaymentSessionRepository;

import inject.Factory;

import inject.Preconditions;

import payments.session.PaymentSessionPayer;

import app.util.supplier.ValueSupplier;

import com.squareup.moshi.JsonAdapter;

public final class PayPaymentSessionUseCaseFactory implements Factory<PaymentSessionPayer> {
  public final PaymentModule paymentModule;

  public final ValueSupplier<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider;

  public final ValueSupplier<PaymentSessionRepository> sessionProvider;

  public PayPaymentSessionUseCaseFactory(PaymentModule paymentModule,
      ValueSupplier<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider,
      ValueSupplier<PaymentSessionRepository> sessionProvider) {
    this.paymentModule = paymentModule;
    this.errorResponseAdapterProvider = errorResponseAdapterProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PaymentSessionPayer get() {
    // The adapter supplier runs first, then the repository supplier, because arguments are
    // evaluated left to right. Nothing is cached here, so each get() gives the module fresh inputs
    // and may return a different payer.
    PaymentSessionPayer instance = paymentModule.providePayPaymentSessionUseCase(errorResponseAdapterProvider.get(), sessionProvider.get());
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
