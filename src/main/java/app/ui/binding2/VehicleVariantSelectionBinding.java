/*
 * Binds a VehicleVariantSelectionView root to its required descendants: the leftCta and rightCta
 * rows with their icons and labels, a proceed button, a RecyclerView, several layout containers,
 * and two included header layouts held as nested bindings. bind searches below the root for every
 * id in one fixed sequence and binds the two header layouts as they are found. Only after the last
 * lookup does it cast the root and pass the collected views to the constructor. The first id not
 * found ends the method with a NullPointerException naming it. No inflate method is declared, so
 * callers must supply a view already inflated from the matching layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class VehicleVariantSelectionBinding implements ViewBinding {
  @NonNull
  public final VehicleVariantSelectionView rootView;

  /**
   * leftCtaIcon, leftCtaLl and leftCtaTextView are each looked up by their own id under the root,
   * not through leftCtaLl, so any one of them being absent fails bind by itself; the rightCta
   * fields work the same way.
   */
  @NonNull
  public final AppCompatImageView leftCtaIcon;

  @NonNull
  public final LinearLayoutCompat leftCtaLl;

  @NonNull
  public final PorterBoldTextView leftCtaTextView;

  @NonNull
  public final PorterSemiBoldButton proceedButton;

  @NonNull
  public final AppCompatImageView rightCtaIcon;

  @NonNull
  public final LinearLayoutCompat rightCtaLl;

  @NonNull
  public final PorterBoldTextView rightCtaTxtView;

  @NonNull
  public final LinearLayoutCompat scheduledBookingContainer;

  @NonNull
  public final ConstraintLayout variantBottomSheetLyt;

  @NonNull
  public final RecyclerView variantDetailsRecyclerView;

  @NonNull
  public final AppCompatImageView variantIcon;

  /**
   * Although it is a CoordinatorLayout, this is a descendant found by id and is distinct from
   * rootView, which is the VehicleVariantSelectionView passed to bind.
   */
  @NonNull
  public final CoordinatorLayout variantRootLyt;

  @NonNull
  public final ConstraintLayout vehicleVariantBottomCtaContainer;

  @NonNull
  public final ConstraintLayout vehicleVariantContainer;

  @NonNull
  public final LinearLayout vehicleVariantIconContainer;

  /**
   * The two header fields use different binding types, VehicleVariantHeaderBinding and
   * VehicleVariantBinding, and the layout must contain both for bind to succeed.
   */
  @NonNull
  public final VehicleVariantHeaderBinding vehicleVariantSelectionHeader;

  @NonNull
  public final VehicleVariantBinding vehicleVariantSelectionHeaderV2;

  public VehicleVariantSelectionBinding(@NonNull VehicleVariantSelectionView rootView,
      @NonNull AppCompatImageView leftCtaIcon, @NonNull LinearLayoutCompat leftCtaLl,
      @NonNull PorterBoldTextView leftCtaTextView, @NonNull PorterSemiBoldButton proceedButton,
      @NonNull AppCompatImageView rightCtaIcon, @NonNull LinearLayoutCompat rightCtaLl,
      @NonNull PorterBoldTextView rightCtaTxtView,
      @NonNull LinearLayoutCompat scheduledBookingContainer,
      @NonNull ConstraintLayout variantBottomSheetLyt,
      @NonNull RecyclerView variantDetailsRecyclerView, @NonNull AppCompatImageView variantIcon,
      @NonNull CoordinatorLayout variantRootLyt,
      @NonNull ConstraintLayout vehicleVariantBottomCtaContainer,
      @NonNull ConstraintLayout vehicleVariantContainer,
      @NonNull LinearLayout vehicleVariantIconContainer,
      @NonNull VehicleVariantHeaderBinding vehicleVariantSelectionHeader,
      @NonNull VehicleVariantBinding vehicleVariantSelectionHeaderV2) {
    this.rootView = rootView;
    this.leftCtaIcon = leftCtaIcon;
    this.leftCtaLl = leftCtaLl;
    this.leftCtaTextView = leftCtaTextView;
    this.proceedButton = proceedButton;
    this.rightCtaIcon = rightCtaIcon;
    this.rightCtaLl = rightCtaLl;
    this.rightCtaTxtView = rightCtaTxtView;
    this.scheduledBookingContainer = scheduledBookingContainer;
    this.variantBottomSheetLyt = variantBottomSheetLyt;
    this.variantDetailsRecyclerView = variantDetailsRecyclerView;
    this.variantIcon = variantIcon;
    this.variantRootLyt = variantRootLyt;
    this.vehicleVariantBottomCtaContainer = vehicleVariantBottomCtaContainer;
    this.vehicleVariantContainer = vehicleVariantContainer;
    this.vehicleVariantIconContainer = vehicleVariantIconContainer;
    this.vehicleVariantSelectionHeader = vehicleVariantSelectionHeader;
    this.vehicleVariantSelectionHeaderV2 = vehicleVariantSelectionHeaderV2;
  }

  @Override
  @NonNull
  public VehicleVariantSelectionView getRoot() {
    return rootView;
  }

  /**
   * With a root that is not a ViewGroup, findChildViewById returns null for every id, so the first
   * check fails and leftCtaIcon is the id reported.
   */
  @NonNull
  public static VehicleVariantSelectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.leftCtaIcon;
      // The generic lookup casts to the type of the local on assignment, so a view with this id
      // but of another class throws ClassCastException here rather than failing the null check.
      AppCompatImageView leftCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftCtaLl;
      LinearLayoutCompat leftCtaLl = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaLl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftCtaTextView;
      PorterBoldTextView leftCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaTextView == null) {
        break missingId;
      }

      // The id proceed_button fills the proceedButton field. Several ids here use underscores
      // while their fields use camel case, for example variant_icon and vehicle_variant_container,
      // so a renamed id must be changed here as well as in the layout.
      id = AppResources.ViewIds.proceed_button;
      PorterSemiBoldButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaIcon;
      AppCompatImageView rightCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaLl;
      LinearLayoutCompat rightCtaLl = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaLl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaTxtView;
      PorterBoldTextView rightCtaTxtView = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaTxtView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduledBookingContainer;
      LinearLayoutCompat scheduledBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledBookingContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variantBottomSheetLyt;
      ConstraintLayout variantBottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (variantBottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variant_details_lyt_container;
      LinearLayout variantDetailsLytContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantDetailsLytContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variant_details_recycler_view;
      RecyclerView variantDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantDetailsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variant_icon;
      AppCompatImageView variantIcon = ViewBindings.findChildViewById(rootView, id);
      if (variantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.variantRootLyt;
      // Like every other lookup, this searches only below the root, so a CoordinatorLayout that is
      // itself the root would not be found here.
      CoordinatorLayout variantRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (variantRootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicle_variant_bottom_cta_container;
      ConstraintLayout vehicleVariantBottomCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantBottomCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicle_variant_container;
      ConstraintLayout vehicleVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicle_variant_icon_container;
      LinearLayout vehicleVariantIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantIconContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleVariantSelectionHeader;
      View vehicleVariantSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantSelectionHeader == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside this header throws
      // from VehicleVariantHeaderBinding.bind ahead of any later id here.
      VehicleVariantHeaderBinding binding_vehicleVariantSelectionHeader = VehicleVariantHeaderBinding.bind(vehicleVariantSelectionHeader);

      id = AppResources.ViewIds.vehicleVariantSelectionHeaderContainer;
      ConstraintLayout vehicleVariantSelectionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantSelectionHeaderContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleVariantSelectionHeaderV2;
      View vehicleVariantSelectionHeaderV2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVariantSelectionHeaderV2 == null) {
        break missingId;
      }
      // The second header is bound the same way. If its own bind succeeds, every required id has
      // been found and the block reaches the return.
      VehicleVariantBinding binding_vehicleVariantSelectionHeaderV2 = VehicleVariantBinding.bind(vehicleVariantSelectionHeaderV2);

      // The root cast happens only here, after the full sequence, so a layout with a missing child
      // reports that id before any ClassCastException from a root of the wrong class.
      return new VehicleVariantSelectionBinding((VehicleVariantSelectionView) rootView,
          leftCtaIcon, leftCtaLl, leftCtaTextView, proceedButton, rightCtaIcon, rightCtaLl,
          rightCtaTxtView, scheduledBookingContainer, variantBottomSheetLyt,
          variantDetailsRecyclerView, variantIcon, variantRootLyt,
          vehicleVariantBottomCtaContainer, vehicleVariantContainer, vehicleVariantIconContainer,
          binding_vehicleVariantSelectionHeader, binding_vehicleVariantSelectionHeaderV2);
    }
    // id keeps the value assigned just before the failing lookup. For example, with everything
    // present except vehicleVariantSelectionHeaderV2, that id's resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
