/*
 * Supplies PorterAssistEligibility from BookingFlowModule. Its only input is the business customer
 * details check, and the module's result passes a not-null-from-provides check before it is
 * returned.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.eligibility.PorterAssistEligibility;
import app.loggedin.usecases.HasBusinessCustomerDetails;
import inject.Factory;
import inject.Preconditions;

public final class IsPorterAssistEnabledFactory implements Factory<PorterAssistEligibility> {
  @Override
  public PorterAssistEligibility get() {
    // No providers are held; call the static provide method directly.
    throw new UnsupportedOperationException();
  }

  public static PorterAssistEligibility provideIsPorterAssistEnabled(
      HasBusinessCustomerDetails hasBusinessCustomerDetails) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideIsPorterAssistEnabled(hasBusinessCustomerDetails));
  }
}
