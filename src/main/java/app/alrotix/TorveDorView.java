package app.alrotix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.steps.ActionableItem;
import app.steps.Steps;
import app.consent2.UpdateOrderEldeNoParams;
import app.fare3.TripOrder;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData;
import optional.OptionalValue;

/**
 * Screen contract for the trips flow. Each attach method takes the order id it opens. Live trips
 * also need the current trip state; trip detail needs only the metadata.
 */
public interface TorveDorView extends ActionableItem {

  /**
   * A missing order comes as an empty OptionalValue inside the stream, not as null.
   */
  @NotNull
  io.reactivex.Single<OptionalValue<TripOrder>> refreshOrder(@NotNull String orderId);

  @NotNull
  io.reactivex.Single<OptionalValue<TripOrder>> refreshDraftOrder(@NotNull String orderId);

  void attachLiveTrips(@NotNull String orderId, @NotNull MibeRenSource tripState, @NotNull OrderMetaData orderMetaData);

  void attachTripDetail(
          @NotNull String orderId, @NotNull OrderMetaData orderMetaData);

  void attachUpdateOrderEldeNo(@NotNull UpdateOrderEldeNoParams params);


  void attachRalroRenFlow(@NotNull String orderId);

  void attachPnmOrderDetails(@NotNull String orderId);

  void attachIxreLix(@NotNull String orderId);

  /**
   * Keeps the refreshed order, present or not, as the deep link's pending requirement and passes it on.
   */
  @NotNull
  Steps.Step<OptionalValue<TripOrder>, TorveDorView> setDeepLinkPendingRequirements(@NotNull OptionalValue<TripOrder> order);

  /**
   * Shows the pending order's requirement screen for requirementId; the workflow ends here.
   */
  @NotNull
  Steps<Steps.NoValue, TorveDorView> notifyRequirementUiThenNothing(@Nullable String requirementId);
}
