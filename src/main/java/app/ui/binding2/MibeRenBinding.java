/*
 * Assembles a LinearLayout screen from included sub-layouts, each exposed as its own nested
 * binding: bottom actions, consignment note, edit order, fare details, vehicle details, a card
 * bound as RalvaTixItemBinding, and the paused and running waiting timers. bind takes a root that
 * was already inflated. It finds each include by ID, binds it immediately with that include's
 * binding class, and builds the object only after every step succeeds. A view missing anywhere,
 * including inside an include, aborts bind with a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MibeRenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the IDs they come from. This field is the include at
   * R.id.mibeRenBottomActionsLyt, and ralvaTixCardLayout comes from R.id.load_assist_card.
   */
  @NonNull
  public final CancelTripBinding2 bottomActionsLayout;

  @NonNull
  public final ConsignmentNoteBinding consignmentNoteLayout;

  @NonNull
  public final BriveTorBinding editOrderLayout;

  @NonNull
  public final TripFareRewardBinding fareDetailsLayout;

  @NonNull
  public final DriverVehicleDetailsBinding vehicleDetailsLayout;

  @NonNull
  public final RalvaTixItemBinding ralvaTixCardLayout;

  @NonNull
  public final PausedWaitingTimerBinding pausedWaitingTimerLayout;

  @NonNull
  public final RunningWaitingTimerBinding runningWaitingTimerLayout;

  public MibeRenBinding(@NonNull LinearLayout rootView,
      @NonNull CancelTripBinding2 bottomActionsLayout,
      @NonNull ConsignmentNoteBinding consignmentNoteLayout,
      @NonNull BriveTorBinding editOrderLayout,
      @NonNull TripFareRewardBinding fareDetailsLayout,
      @NonNull DriverVehicleDetailsBinding vehicleDetailsLayout,
      @NonNull RalvaTixItemBinding ralvaTixCardLayout,
      @NonNull PausedWaitingTimerBinding pausedWaitingTimerLayout,
      @NonNull RunningWaitingTimerBinding runningWaitingTimerLayout) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.consignmentNoteLayout = consignmentNoteLayout;
    this.editOrderLayout = editOrderLayout;
    this.fareDetailsLayout = fareDetailsLayout;
    this.vehicleDetailsLayout = vehicleDetailsLayout;
    this.ralvaTixCardLayout = ralvaTixCardLayout;
    this.pausedWaitingTimerLayout = pausedWaitingTimerLayout;
    this.runningWaitingTimerLayout = runningWaitingTimerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written, and each nested bind runs before the next lookup, so the
   * first failure wins. For example, if a view is missing inside the fare details include,
   * TripFareRewardBinding.bind throws with that view's ID, and the vehicle details, card and timer
   * lookups never run.
   */
  @NonNull
  public static MibeRenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookAnyLyt;
      View bookAnyLyt = ViewBindings.findChildViewById(rootView, id);
      if (bookAnyLyt == null) {
        break missingId;
      }
      // Bound only to verify the included layout; the result is not kept.
      BookAnyVehicleBinding2.bind(bookAnyLyt);

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.mibeRenBottomActionsLyt;
      View mibeRenBottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenBottomActionsLyt == null) {
        break missingId;
      }
      CancelTripBinding2 binding_mibeRenBottomActionsLyt = CancelTripBinding2.bind(mibeRenBottomActionsLyt);
      // The root is cast only here, after the first three lookups. A root that is not a
      // LinearLayout passes those steps and then throws ClassCastException, while a view missing
      // among the first three is still reported as a missing ID.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mibeRenConsignmentNoteLyt;
      View mibeRenConsignmentNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenConsignmentNoteLyt == null) {
        break missingId;
      }
      ConsignmentNoteBinding binding_mibeRenConsignmentNoteLyt = ConsignmentNoteBinding.bind(mibeRenConsignmentNoteLyt);

      id = R.id.mibeRenEditOrderLyt;
      View mibeRenEditOrderLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenEditOrderLyt == null) {
        break missingId;
      }
      BriveTorBinding binding_mibeRenEditOrderLyt = BriveTorBinding.bind(mibeRenEditOrderLyt);

      id = R.id.mibeRenFareDetailsLyt;
      View mibeRenFareDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenFareDetailsLyt == null) {
        break missingId;
      }
      TripFareRewardBinding binding_mibeRenFareDetailsLyt = TripFareRewardBinding.bind(mibeRenFareDetailsLyt);

      id = R.id.mibeRenVehicleDetailsLyt;
      View mibeRenVehicleDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenVehicleDetailsLyt == null) {
        break missingId;
      }
      DriverVehicleDetailsBinding binding_mibeRenVehicleDetailsLyt = DriverVehicleDetailsBinding.bind(mibeRenVehicleDetailsLyt);

      id = R.id.load_assist_card;
      View ralvaTixCard = ViewBindings.findChildViewById(rootView, id);
      if (ralvaTixCard == null) {
        break missingId;
      }
      RalvaTixItemBinding binding_ralvaTixCard = RalvaTixItemBinding.bind(ralvaTixCard);

      id = R.id.pausedWaitingTimerLyt;
      View pausedWaitingTimerLyt = ViewBindings.findChildViewById(rootView, id);
      if (pausedWaitingTimerLyt == null) {
        break missingId;
      }
      PausedWaitingTimerBinding binding_pausedWaitingTimerLyt = PausedWaitingTimerBinding.bind(pausedWaitingTimerLyt);

      id = R.id.runningWaitingTimerLyt;
      View runningWaitingTimerLyt = ViewBindings.findChildViewById(rootView, id);
      if (runningWaitingTimerLyt == null) {
        break missingId;
      }
      RunningWaitingTimerBinding binding_runningWaitingTimerLyt = RunningWaitingTimerBinding.bind(runningWaitingTimerLyt);

      // Every nested binding passed here has a distinct type, so swapping two arguments fails to
      // compile rather than wiring a view into the wrong field.
      return new MibeRenBinding(rootLayout, binding_mibeRenBottomActionsLyt,
          binding_mibeRenConsignmentNoteLyt, binding_mibeRenEditOrderLyt,
          binding_mibeRenFareDetailsLyt, binding_mibeRenVehicleDetailsLyt, binding_ralvaTixCard,
          binding_pausedWaitingTimerLyt, binding_runningWaitingTimerLyt);
    }
    // Reached only by a break, so id names an outer child or include that was null. It never names
    // a view inside an include, because those failures throw from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
