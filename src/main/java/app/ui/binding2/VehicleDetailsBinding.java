/*
 * Binds the vehicle-details sheet rooted in a VehicleDetailsView and keeps eighteen child views in
 * final fields. These are texts for name, capacity and size, two done buttons, two vehicle images
 * in original and V2 forms, info-banner parts, service layouts, a bottom-sheet ConstraintLayout
 * and an inner CoordinatorLayout. bind looks up twenty ids in a fixed order and constructs the
 * instance only if every lookup succeeds. The first absent id is converted to its resource name
 * and thrown as a NullPointerException, so a layout change that drops or renames any of these ids
 * makes bind fail for the whole screen.
 */
package app.ui.binding2;

import app.resources.ViewIds;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull
  public final VehicleDetailsView rootView;

  /**
   * Filled from the view with id capcityTv.
   */
  @NonNull
  public final PorterSemiBoldTextView capacityText;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * doneCta and doneCtaV2 are separate required buttons, so bind fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final PorterSemiBoldButton doneCta;

  @NonNull
  public final PorterSemiBoldButton doneCtaV2;

  @NonNull
  public final FrameLayout newVehicleIvLayout;

  /**
   * Resolved from the id seperator as it is spelled in ViewIds.
   */
  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final LinearLayoutCompat serviceInfoLayout;

  @NonNull
  public final PorterSemiBoldTextView sizeText;

  @NonNull
  public final LinearLayoutCompat valueAddedServiceLayout;

  /**
   * Declared as a plain View, so any view class carrying id vehicleBackgroundView satisfies the
   * lookup.
   */
  @NonNull
  public final View vehicleBackgroundView;

  @NonNull
  public final ConstraintLayout vehicleBottomSheetLayout;

  @NonNull
  public final AppCompatImageView vehicleInfoBannerIcon;

  @NonNull
  public final LinearLayoutCompat vehicleInfoBannerLayout;

  @NonNull
  public final PorterRegularTextView vehicleInfoBannerText;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final AppCompatImageView vehicleImageV2;

  @NonNull
  public final PorterBoldTextView vehicleNameText;

  /**
   * A CoordinatorLayout found by id vehicleRootLyt below the root; rootView itself is the
   * VehicleDetailsView.
   */
  @NonNull
  public final CoordinatorLayout vehicleRootLayout;

  public VehicleDetailsBinding(@NonNull VehicleDetailsView rootView,
      @NonNull PorterSemiBoldTextView capacityText, @NonNull AppCompatImageView closeIcon,
      @NonNull PorterSemiBoldButton doneCta, @NonNull PorterSemiBoldButton doneCtaV2,
      @NonNull FrameLayout newVehicleIvLayout, @NonNull AppCompatImageView separator,
      @NonNull LinearLayoutCompat serviceInfoLayout, @NonNull PorterSemiBoldTextView sizeText,
      @NonNull LinearLayoutCompat valueAddedServiceLayout, @NonNull View vehicleBackgroundView,
      @NonNull ConstraintLayout vehicleBottomSheetLayout,
      @NonNull AppCompatImageView vehicleInfoBannerIcon,
      @NonNull LinearLayoutCompat vehicleInfoBannerLayout,
      @NonNull PorterRegularTextView vehicleInfoBannerText, @NonNull AppCompatImageView vehicleImage,
      @NonNull AppCompatImageView vehicleImageV2, @NonNull PorterBoldTextView vehicleNameText,
      @NonNull CoordinatorLayout vehicleRootLayout) {
    this.rootView = rootView;
    this.capacityText = capacityText;
    this.closeIcon = closeIcon;
    this.doneCta = doneCta;
    this.doneCtaV2 = doneCtaV2;
    this.newVehicleIvLayout = newVehicleIvLayout;
    this.separator = separator;
    this.serviceInfoLayout = serviceInfoLayout;
    this.sizeText = sizeText;
    this.valueAddedServiceLayout = valueAddedServiceLayout;
    this.vehicleBackgroundView = vehicleBackgroundView;
    this.vehicleBottomSheetLayout = vehicleBottomSheetLayout;
    this.vehicleInfoBannerIcon = vehicleInfoBannerIcon;
    this.vehicleInfoBannerLayout = vehicleInfoBannerLayout;
    this.vehicleInfoBannerText = vehicleInfoBannerText;
    this.vehicleImage = vehicleImage;
    this.vehicleImageV2 = vehicleImageV2;
    this.vehicleNameText = vehicleNameText;
    this.vehicleRootLayout = vehicleRootLayout;
  }

  @Override
  @NonNull
  public VehicleDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // Set before each of the twenty lookups, so after a break it holds the id that failed rather
    // than an earlier one.
    int id;
    missingId: {
      // This is the first of two wrapper layouts (the other is vehicleLL, further down). Their
      // presence is checked, but their references go no further than this block.
      id = ViewIds.capacityAndSizeLL;
      LinearLayoutCompat capacityAndSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityAndSizeLayout == null) {
        break missingId;
      }

      id = ViewIds.capcityTv;
      PorterSemiBoldTextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = ViewIds.closeIv;
      // findChildViewById is generic, so each result is cast to the declared local type at the
      // assignment. A view with the right id but another class throws ClassCastException rather
      // than reaching the null check.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.doneCta;
      PorterSemiBoldButton doneCta = ViewBindings.findChildViewById(rootView, id);
      if (doneCta == null) {
        break missingId;
      }

      id = ViewIds.doneCtaV2;
      PorterSemiBoldButton doneCtaV2 = ViewBindings.findChildViewById(rootView, id);
      if (doneCtaV2 == null) {
        break missingId;
      }

      id = ViewIds.newVehicleIVLyt;
      FrameLayout newVehicleIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleIvLayout == null) {
        break missingId;
      }

      id = ViewIds.seperator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.serviceInfoLL;
      LinearLayoutCompat serviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.sizeTv;
      PorterSemiBoldTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = ViewIds.valueAddedServiceLL;
      LinearLayoutCompat valueAddedServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueAddedServiceLayout == null) {
        break missingId;
      }

      id = ViewIds.vehicleBackgroundView;
      // The lookup order fixes which id is reported: if vehicleBackgroundView and vehicleRootLyt
      // are both missing, the message names vehicleBackgroundView because it is checked earlier.
      View vehicleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBackgroundView == null) {
        break missingId;
      }

      id = ViewIds.vehicleBottomSheetLyt;
      ConstraintLayout vehicleBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBottomSheetLayout == null) {
        break missingId;
      }

      id = ViewIds.vehicleInfoBannerIcon;
      AppCompatImageView vehicleInfoBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoBannerIcon == null) {
        break missingId;
      }

      id = ViewIds.vehicleInfoBannerLL;
      LinearLayoutCompat vehicleInfoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoBannerLayout == null) {
        break missingId;
      }

      id = ViewIds.vehicleInfoBannerTv;
      PorterRegularTextView vehicleInfoBannerText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoBannerText == null) {
        break missingId;
      }

      id = ViewIds.vehicleIv;
      AppCompatImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = ViewIds.vehicleIvV2;
      AppCompatImageView vehicleImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageV2 == null) {
        break missingId;
      }

      id = ViewIds.vehicleLL;
      // Like capacityAndSizeLL, vehicleLL must be present for bind to succeed but is not passed to
      // the constructor.
      LinearLayoutCompat vehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = ViewIds.vehicleNameTv;
      PorterBoldTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      id = ViewIds.vehicleRootLyt;
      CoordinatorLayout vehicleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRootLayout == null) {
        break missingId;
      }

      // Several arguments share a type (vehicleImage and vehicleImageV2 are both
      // AppCompatImageView), so two of them swapped would still compile; the order must match the
      // constructor's parameters. The cast throws ClassCastException for a root that is not a
      // VehicleDetailsView.
      return new VehicleDetailsBinding((VehicleDetailsView) rootView, capacityText, closeIcon,
          doneCta, doneCtaV2, newVehicleIvLayout, separator, serviceInfoLayout, sizeText,
          valueAddedServiceLayout, vehicleBackgroundView, vehicleBottomSheetLayout,
          vehicleInfoBannerIcon, vehicleInfoBannerLayout, vehicleInfoBannerText, vehicleImage,
          vehicleImageV2, vehicleNameText, vehicleRootLayout);
    }
    // getResourceName reports the full name of the saved id. For example, a missing sizeTv yields
    // a message ending in that entry name under its package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
