/*
 * Binds the vehicle info screen, whose root is the custom VehicleInfoView and which contains a
 * CoordinatorLayout, a bottom-sheet LinearLayout, two RecyclerViews, two images, a name, a label
 * and an OK button. bind resolves nine children by id in a fixed order, stops at the first one
 * absent and throws with its resource name. When all are present, every one is stored, so callers
 * get direct typed access to each. getRoot returns the VehicleInfoView, not the inner coordinator.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.imageview.AspectRatioImageView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleInfoBinding implements ViewBinding {
  @NonNull
  public final VehicleInfoView rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * Shares its type with vehicleMessagesList; the two are told apart only by their ids and by
   * argument position in the constructor call.
   */
  @NonNull
  public final RecyclerView vehicleDetailsList;

  @NonNull
  public final AppCompatImageView vehicleImage;

  /**
   * Filled from the id vehicleIsNewLyt; the view there must be a PorterRegularTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PorterRegularTextView newLabel;

  @NonNull
  public final RecyclerView vehicleMessagesList;

  @NonNull
  public final PorterSemiBoldTextView vehicleName;

  @NonNull
  public final PorterSemiBoldButton okButton;

  /**
   * Must be an AspectRatioImageView, unlike vehicleImage, which only needs to be an
   * AppCompatImageView.
   */
  @NonNull
  public final AspectRatioImageView promoImage;

  /**
   * A descendant found by the id vehicleRootLyt, distinct from rootView; it is the last lookup, so
   * it is reported only when the eight earlier ones succeeded.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  public VehicleInfoBinding(@NonNull VehicleInfoView rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RecyclerView vehicleDetailsList,
      @NonNull AppCompatImageView vehicleImage, @NonNull PorterRegularTextView newLabel,
      @NonNull RecyclerView vehicleMessagesList, @NonNull PorterSemiBoldTextView vehicleName,
      @NonNull PorterSemiBoldButton okButton, @NonNull AspectRatioImageView promoImage,
      @NonNull CoordinatorLayout rootCoordinator) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.vehicleDetailsList = vehicleDetailsList;
    this.vehicleImage = vehicleImage;
    this.newLabel = newLabel;
    this.vehicleMessagesList = vehicleMessagesList;
    this.vehicleName = vehicleName;
    this.okButton = okButton;
    this.promoImage = promoImage;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public VehicleInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    // Nine lookups share one id variable; each assignment overwrites it before the search, so on
    // failure it always names the view just searched.
    missingId: {
      id = AppResources.ViewIds.vehicleBottomSheetLyt;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetailsRecyclerView;
      RecyclerView vehicleDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIV;
      AppCompatImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIsNewLyt;
      PorterRegularTextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleMessagesRecyclerView;
      RecyclerView vehicleMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMessagesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleNameTxt;
      PorterSemiBoldTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleOkBtn;
      PorterSemiBoldButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehiclePromoIV;
      AspectRatioImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleRootLyt;
      CoordinatorLayout rootCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (rootCoordinator == null) {
        break missingId;
      }

      // The root cast runs only after all nine children were found, so a wrong root type surfaces
      // as ClassCastException, never as the missing-view message.
      return new VehicleInfoBinding((VehicleInfoView) rootView, bottomSheetLayout, vehicleDetailsList,
          vehicleImage, newLabel, vehicleMessagesList, vehicleName, okButton, promoImage,
          rootCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
