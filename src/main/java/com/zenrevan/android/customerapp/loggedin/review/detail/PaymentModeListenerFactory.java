/*
 * Supplies the PaymentModeInteractor.PaymentModePickerListener that ReviewDetailModule derives
 * from the ReviewDetailInteractor, so the payment-mode picker's listener is produced from the
 * review interactor; each get() resolves the interactor provider afresh and nothing is cached.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaymentModeListenerFactory implements Factory<PaymentModeInteractor.PaymentModePickerListener> {
  public final Provider<ReviewDetailInteractor> interactorProvider;

  @Override
  public PaymentModeInteractor.PaymentModePickerListener get() {
    return providesPaymentModeListener(interactorProvider.get());
  }

  public PaymentModeListenerFactory(Provider<ReviewDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static PaymentModeListenerFactory create(Provider<ReviewDetailInteractor> interactorProvider) {
    return new PaymentModeListenerFactory(interactorProvider);
  }

  /**
   * Static path for a caller that already holds the interactor; the module result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PaymentModeInteractor.PaymentModePickerListener providesPaymentModeListener(
      ReviewDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.providesPaymentModeListener(interactor));
  }
}
