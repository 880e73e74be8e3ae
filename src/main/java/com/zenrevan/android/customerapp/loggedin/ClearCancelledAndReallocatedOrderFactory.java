/*
 * Builds the DeleteOrderAction from a NotificationClearer and an OrderHistoryUseCase by forwarding
 * both, in that order, to LoggedInModule.clearCancelledAndReallocatedOrder and returning the
 * result after checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.notification4.NotificationClearer;
import app.orderhistory.OrderHistoryUseCase;
import app.tracking5.DeleteOrderAction;
import inject.Preconditions;

public final class ClearCancelledAndReallocatedOrderFactory {
  public static DeleteOrderAction clearCancelledAndReallocatedOrder(
      NotificationClearer notificationClearer, OrderHistoryUseCase orderHistoryUseCase) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.clearCancelledAndReallocatedOrder(
        notificationClearer, orderHistoryUseCase));
  }
}
