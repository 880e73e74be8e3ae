/*
 * Turns a RestrictionsChecker into a RouteRestrictionsResolver through the module's
 * getRestrictionForVehicle, null-checking the result; it holds no provider and offers no get or
 * create, only this static method.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import inject.Preconditions;
import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;

public final class GetRestrictionForVehicleFactory {

  public static RouteRestrictionsResolver getRestrictionForVehicle(
      RestrictionsChecker restrictionsChecker) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.getRestrictionForVehicle(restrictionsChecker));
  }
}
