/*
 * Exposes the current ReviewBooking as a ValueStream. StateValueAccessor.getValue reads its
 * present value through ValueStream.ValueStreamHelper.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import di.streams.ValueStream;

import org.jetbrains.annotations.NotNull;

public interface ReviewStateHolder extends ValueStream<ReviewBooking> {

  final class StateValueAccessor {
    public static @NotNull ReviewBooking getValue(@NotNull ReviewStateHolder booking) {
      return ValueStream.ValueStreamHelper.getValue(booking);
    }
  }
}
