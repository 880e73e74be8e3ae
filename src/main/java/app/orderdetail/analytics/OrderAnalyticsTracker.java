/*
 * Declares the analytics events an order detail screen can report, with one method per user action
 * or screen event, and leaves how each event is recorded to the implementation. The parameterless
 * log methods record a bare event, while the track methods and a few log methods also pass
 * identifiers such as a reference id, city or payment mode. The interface itself enforces no call
 * order.
 */
package app.orderdetail.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderAnalyticsTracker {

    void logScreenViewed();

    void logOrderDetailScreenLoaded(boolean isFromNotification);

    void logPayOnlineTap();

    void logCallPartnerTap(@NotNull String partnerId);

    void logTncTap();

    void logCallSupportTap();

    void logEmailSupportTap();

    void logEditOrderTap();

    void logViewItemTap();

    void logCancelOrderTap();

    void logBackTap();

    void logContactUsBottomSheetTap();

    void logOrderCardTap();

    /**
     * cauAnswerDesc may be null, so implementations must handle a cancellation that arrives
     * without that description.
     */
    void logOrderCancelled(@NotNull String referenceId, @Nullable String cauAnswerDesc);

    void trackEditOrderClicked(@NotNull final String city, @NotNull final String tripId);

    void trackCancelClicked(@NotNull final String referenceId, @NotNull final String city);

    void trackTnCClicked(@NotNull final String referenceId, @NotNull final String paymentMode);

    void trackViewDetailsClicked(@NotNull final String referenceId, @NotNull final String city);

    void trackViewItemsClicked(@NotNull final String referenceId, @NotNull final String city);

    void trackContactUs(@NotNull final String referenceId, @NotNull final String name);

    void logContactUsClicked(@NotNull final String source);

    void trackCallPartnerClicked(@NotNull final String city, @NotNull final String referenceId);
}
