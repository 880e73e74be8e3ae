/*
 * Binds a TalteDexView root that mixes plain containers, an image view and several included
 * layouts, each included layout wrapped in its own binding. bind walks the required ids in a fixed
 * order and binds each included layout as soon as it is found. It casts the root partway through
 * that sequence and hands the cast root to the constructor twice. A missing id at any point sends
 * control to a NullPointerException that names it, so no partly built binding is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexView;

/**
 * Holds the draft trip details layout. rootView and talteDexView are the same object, the
 * root cast to TalteDexView.
 */
public final class TalteDexBinding implements ViewBinding {
  @NonNull
  public final TalteDexView rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Built from the view with id mibeRenBottomActionsLyt through CancelTripBinding2.bind. The other
   * nested mibeRen bindings likewise come from ids ending in Lyt.
   */
  @NonNull
  public final CancelTripBinding2 mibeRenBottomActions;

  @NonNull
  public final LinearLayout mibeRenBottomLyt;

  @NonNull
  public final ConsignmentNoteBinding mibeRenConsignmentNote;

  @NonNull
  public final TalteDexView talteDexView;

  @NonNull
  public final ScheduleHeaderBinding mibeRenDraftOrderDetails;

  @NonNull
  public final TripFareRewardBinding mibeRenFareDetails;

  @NonNull
  public final FrameLayout mibeRenHeaderContainer;

  @NonNull
  public final DriverDetailsCardBinding mibeRenVehicleDetails;

  /**
   * Filled from the view whose id is load_assist_card, an id not named after this field, so a
   * layout change to that id must be matched in bind.
   */
  @NonNull
  public final RalvaTixItemBinding ralvaTixCard;

  @NonNull
  public final AppCompatImageView swipeUpImageView;

  public TalteDexBinding(@NonNull TalteDexView rootView,
      @NonNull LinearLayout bottomContainer,
      @NonNull CancelTripBinding2 mibeRenBottomActions, @NonNull LinearLayout mibeRenBottomLyt,
      @NonNull ConsignmentNoteBinding mibeRenConsignmentNote,
      @NonNull TalteDexView talteDexView,
      @NonNull ScheduleHeaderBinding mibeRenDraftOrderDetails,
      @NonNull TripFareRewardBinding mibeRenFareDetails,
      @NonNull FrameLayout mibeRenHeaderContainer,
      @NonNull DriverDetailsCardBinding mibeRenVehicleDetails,
      @NonNull RalvaTixItemBinding ralvaTixCard, @NonNull AppCompatImageView swipeUpImageView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.mibeRenBottomActions = mibeRenBottomActions;
    this.mibeRenBottomLyt = mibeRenBottomLyt;
    this.mibeRenConsignmentNote = mibeRenConsignmentNote;
    this.talteDexView = talteDexView;
    this.mibeRenDraftOrderDetails = mibeRenDraftOrderDetails;
    this.mibeRenFareDetails = mibeRenFareDetails;
    this.mibeRenHeaderContainer = mibeRenHeaderContainer;
    this.mibeRenVehicleDetails = mibeRenVehicleDetails;
    this.ralvaTixCard = ralvaTixCard;
    this.swipeUpImageView = swipeUpImageView;
  }

  @Override
  @NonNull
  public TalteDexView getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists in this class, so the view passed in must already be inflated and be
   * a TalteDexView. The lookups search only below it and never match the root itself.
   */
  @NonNull
  public static TalteDexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenBottomActionsLyt;
      View mibeRenBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenBottomActions == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so a view missing inside an included
      // layout throws from that nested binding before later ids here are checked.
      CancelTripBinding2 binding_mibeRenBottomActions = CancelTripBinding2.bind(mibeRenBottomActions);

      id = AppResources.ViewIds.mibeRenBottomLyt;
      LinearLayout mibeRenBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenBottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenConsignmentNoteLyt;
      View mibeRenConsignmentNote = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenConsignmentNote == null) {
        break missingId;
      }
      ConsignmentNoteBinding binding_mibeRenConsignmentNote = ConsignmentNoteBinding.bind(mibeRenConsignmentNote);

      // The root is cast here, between lookups, so a root of the wrong class throws
      // ClassCastException even if a later child such as mibeRenDraftOrderDetailsLyt is missing.
      // The root needs a cast rather than a lookup because findChildViewById never matches the
      // root itself.
      TalteDexView talteDexView = (TalteDexView) rootView;

      id = AppResources.ViewIds.mibeRenDraftOrderDetailsLyt;
      View mibeRenDraftOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenDraftOrderDetails == null) {
        break missingId;
      }
      ScheduleHeaderBinding binding_mibeRenDraftOrderDetails = ScheduleHeaderBinding.bind(mibeRenDraftOrderDetails);

      id = AppResources.ViewIds.mibeRenFareDetailsLyt;
      View mibeRenFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenFareDetails == null) {
        break missingId;
      }
      TripFareRewardBinding binding_mibeRenFareDetails = TripFareRewardBinding.bind(mibeRenFareDetails);

      id = AppResources.ViewIds.mibeRenHeaderContainer;
      FrameLayout mibeRenHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenHeaderContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenVehicleDetailsLyt;
      View mibeRenVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenVehicleDetails == null) {
        break missingId;
      }
      DriverDetailsCardBinding binding_mibeRenVehicleDetails = DriverDetailsCardBinding.bind(mibeRenVehicleDetails);

      id = AppResources.ViewIds.load_assist_card;
      View ralvaTixCard = ViewBindings.findChildViewById(rootView, id);
      if (ralvaTixCard == null) {
        break missingId;
      }
      // Binding happens at once, like the other nested layouts, so an error inside this card
      // surfaces before swipeUpImageView is searched.
      RalvaTixItemBinding binding_ralvaTixCard = RalvaTixItemBinding.bind(ralvaTixCard);

      id = AppResources.ViewIds.swipeUpImageView;
      AppCompatImageView swipeUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeUpIndicatorView;
      LinearLayout swipeUpIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpIndicatorView == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and talteDexView parameters.
      return new TalteDexBinding(talteDexView, bottomContainer,
          binding_mibeRenBottomActions, mibeRenBottomLyt, binding_mibeRenConsignmentNote,
          talteDexView, binding_mibeRenDraftOrderDetails, binding_mibeRenFareDetails,
          mibeRenHeaderContainer, binding_mibeRenVehicleDetails, binding_ralvaTixCard,
          swipeUpImageView);
    }
    // For example, with every view present except swipeUpImageView, id still holds that value and
    // getResourceName turns it into the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
