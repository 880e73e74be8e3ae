/*
 * Binds the checkout screen's view tree to typed fields. bind looks up each required child by id
 * under the given root and wraps each included section in its own binding class. It then passes
 * everything, with the root cast to CheckoutView, to the constructor. Lookups run in a fixed order
 * inside a labelled block, and the first null jumps out so the resource name of that id can go
 * into a NullPointerException. getRoot hands back the same CheckoutView the binding was built
 * from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds one final reference per required view of the checkout layout, all set once by the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final CheckoutView rootView;

  /**
   * Included section kept as its nested binding rather than a raw View, so callers reach its
   * children through that binding's own fields.
   */
  @NonNull
  public final ReviewCheckoutBinding checkoutBottomSectionLyt;

  @NonNull
  public final LinearLayout checkoutContentLyt;

  @NonNull
  public final ScrollView checkoutScrollView;

  @NonNull
  public final VehicleSlotBinding checkoutVehicleDetailsLyt;

  @NonNull
  public final DeliveryTimeSelectionBinding deliveryTimeSelectionLyt;

  @NonNull
  public final PorterSemiBoldTextView deliveryTypeTitle;

  @NonNull
  public final AssignmentTimeBinding zenriNixTimeSelectionLyt;

  @NonNull
  public final PorterSemiBoldTextView zenriNixTimeTitle;

  @NonNull
  public final LottieAnimationView fullLoaderAnimationView;

  @NonNull
  public final CheckoutLayoutBinding offersContainer;

  @NonNull
  public final ScreenTitleBinding screenHeaderLyt;

  @NonNull
  public final AddOnServicesBinding vasContainer;

  public CheckoutBinding(@NonNull CheckoutView rootView,
      @NonNull ReviewCheckoutBinding checkoutBottomSectionLyt,
      @NonNull LinearLayout checkoutContentLyt, @NonNull ScrollView checkoutScrollView,
      @NonNull VehicleSlotBinding checkoutVehicleDetailsLyt,
      @NonNull DeliveryTimeSelectionBinding deliveryTimeSelectionLyt,
      @NonNull PorterSemiBoldTextView deliveryTypeTitle,
      @NonNull AssignmentTimeBinding zenriNixTimeSelectionLyt,
      @NonNull PorterSemiBoldTextView zenriNixTimeTitle,
      @NonNull LottieAnimationView fullLoaderAnimationView,
      @NonNull CheckoutLayoutBinding offersContainer, @NonNull ScreenTitleBinding screenHeaderLyt,
      @NonNull AddOnServicesBinding vasContainer) {
    this.rootView = rootView;
    this.checkoutBottomSectionLyt = checkoutBottomSectionLyt;
    this.checkoutContentLyt = checkoutContentLyt;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutVehicleDetailsLyt = checkoutVehicleDetailsLyt;
    this.deliveryTimeSelectionLyt = deliveryTimeSelectionLyt;
    this.deliveryTypeTitle = deliveryTypeTitle;
    this.zenriNixTimeSelectionLyt = zenriNixTimeSelectionLyt;
    this.zenriNixTimeTitle = zenriNixTimeTitle;
    this.fullLoaderAnimationView = fullLoaderAnimationView;
    this.offersContainer = offersContainer;
    this.screenHeaderLyt = screenHeaderLyt;
    this.vasContainer = vasContainer;
  }

  @Override
  @NonNull
  public CheckoutView getRoot() {
    return rootView;
  }

  /**
   * Checks twelve child ids in a fixed order before building the binding; nothing is constructed
   * unless every one is found.
   */
  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id still naming the view that was not found, while reaching
    // the return skips the throw below entirely.
    missingId: {
      id = AppResources.ViewIds.checkoutBottomSectionLyt;
      View checkoutBottomSectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomSectionLyt == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here, so any exception it raises surfaces
      // before the later ids of this layout are checked.
      ReviewCheckoutBinding binding_checkoutBottomSectionLyt = ReviewCheckoutBinding.bind(checkoutBottomSectionLyt);

      id = AppResources.ViewIds.checkoutContentLyt;
      // findChildViewById is generic, so the declared local type decides the cast; a view with the
      // right id but another class fails with ClassCastException, not the missing-view message.
      LinearLayout checkoutContentLyt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkoutScrollView;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkoutVehicleDetailsLyt;
      View checkoutVehicleDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVehicleDetailsLyt == null) {
        break missingId;
      }
      VehicleSlotBinding binding_checkoutVehicleDetailsLyt = VehicleSlotBinding.bind(checkoutVehicleDetailsLyt);

      id = AppResources.ViewIds.deliveryTimeSelectionLyt;
      View deliveryTimeSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeSelectionLyt == null) {
        break missingId;
      }
      DeliveryTimeSelectionBinding binding_deliveryTimeSelectionLyt = DeliveryTimeSelectionBinding.bind(deliveryTimeSelectionLyt);

      id = AppResources.ViewIds.deliveryTypeTitle;
      PorterSemiBoldTextView deliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zenriNixTimeSelectionLyt;
      View zenriNixTimeSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixTimeSelectionLyt == null) {
        break missingId;
      }
      AssignmentTimeBinding binding_zenriNixTimeSelectionLyt = AssignmentTimeBinding.bind(zenriNixTimeSelectionLyt);

      id = AppResources.ViewIds.zenriNixTimeTitle;
      PorterSemiBoldTextView zenriNixTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (zenriNixTimeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fullLoaderAnimationView;
      LottieAnimationView fullLoaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fullLoaderAnimationView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersContainer;
      View offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }
      CheckoutLayoutBinding binding_offersContainer = CheckoutLayoutBinding.bind(offersContainer);

      id = AppResources.ViewIds.screenHeaderLyt;
      View screenHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderLyt == null) {
        break missingId;
      }
      ScreenTitleBinding binding_screenHeaderLyt = ScreenTitleBinding.bind(screenHeaderLyt);

      id = AppResources.ViewIds.vasContainer;
      View vasContainer = ViewBindings.findChildViewById(rootView, id);
      if (vasContainer == null) {
        break missingId;
      }
      AddOnServicesBinding binding_vasContainer = AddOnServicesBinding.bind(vasContainer);

      // The root is cast to CheckoutView only after all twelve lookups succeed, so a root of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new CheckoutBinding((CheckoutView) rootView, binding_checkoutBottomSectionLyt,
          checkoutContentLyt, checkoutScrollView, binding_checkoutVehicleDetailsLyt,
          binding_deliveryTimeSelectionLyt, deliveryTypeTitle,
          binding_zenriNixTimeSelectionLyt, zenriNixTimeTitle,
          fullLoaderAnimationView, binding_offersContainer, binding_screenHeaderLyt,
          binding_vasContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
