package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import in.porter.kmputils.payments.utils.PaymentUseCase;
import inject.Factory;
import inject.Preconditions;

/**
 * Supplies the PaymentUseCase that BookingFlowModule gives the booking flow's wallet recharges.
 */
public final class PaymentUseCaseFactory implements Factory<PaymentUseCase> {
  @Override
  public PaymentUseCase get() {
    return paymentUseCase();
  }

  public static PaymentUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentUseCase paymentUseCase() {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.paymentUseCase());
  }

  public static final class InstanceHolder {
    public static final PaymentUseCaseFactory INSTANCE = new PaymentUseCaseFactory();
  }
}
