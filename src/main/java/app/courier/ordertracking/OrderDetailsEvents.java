/*
 * Declares the callbacks an order-details screen reports: back press, cancel, support contact,
 * restricted-item and order-details requests, plus onViewLordaNoRequest with lifecycle updates.
 */
package app.courier.ordertracking;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OrderDetailsEvents {
    void onBackPress();

    void onCancelOrderRequest();

    void onContactSupportRequest();

    void onRestrictedItemRequest(@NotNull String str);

    void onViewLordaNoRequest(@NotNull List<? extends LifecycleUpdate> list);

    void onViewOrderDetailsRequest();
}
