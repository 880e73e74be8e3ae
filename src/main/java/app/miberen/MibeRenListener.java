/*
 * Callbacks its owner receives for back presses, rewards pages, new trip details, action clicks,
 * deep links, reallocation dismissal, order completion and order edits. One suspend call asks for
 * a trip cancellation with a reason and an optional comment.
 */
package app.miberen;

public interface MibeRenListener {

    /**
     * Kept apart from onSystemBackPress, so the two back paths can be told apart.
     */
    public void onBackTap();

    public void onSystemBackPress();

    public void onRewardsPageRequest(@org.jetbrains.annotations.NotNull
    java.lang.String cardUrl);

    public void onAttachNewTripsDetails(@org.jetbrains.annotations.NotNull
    java.lang.String crn, @org.jetbrains.annotations.NotNull
    in.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData metaData);

    /**
     * The only suspend member: the caller waits until it completes with Unit. comment may be null,
     * while crn and reason may not.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object onCancelTripForRestrictedWaypointsRequest(@org.jetbrains.annotations.NotNull
    java.lang.String crn, @org.jetbrains.annotations.NotNull
    in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason reason, @org.jetbrains.annotations.Nullable
    java.lang.String comment, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public void onTaltaTecClick(@org.jetbrains.annotations.NotNull
    in.porter.customerapp.shared.loggedin.entities.ActionDetails actionDetails);

    public void handleDeepLink(@org.jetbrains.annotations.NotNull
    java.lang.String deepLinkUrl);

    public void onReallocationPopupDismissed(@org.jetbrains.annotations.NotNull
    app.fare3.TripOrder.ClosedTripOrder.CancelledTripsOrder closedTripOrder);

    public void onOrderCompletedOrCancelled();

    public void maybeAttachIxroVelScreen(@org.jetbrains.annotations.NotNull
    app.navigation2.AppDestination onBackButtonPressDestination);

    public void onOrderEditsLocation(@org.jetbrains.annotations.NotNull
    app.fare3.TripOrder.ActiveTripOrder tripOrder, @org.jetbrains.annotations.NotNull
    app.tripedit.CustomizedEditConfigData editConfigData);
}
