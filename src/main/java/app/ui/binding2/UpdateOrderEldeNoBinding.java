/*
 * Binds an UpdateOrderEldeNoView root to two buttons, five text views, a LinearLayout and a
 * CoordinatorLayout found beneath it. bind searches nine child IDs in a fixed order and throws a
 * NullPointerException naming the first one not found. Every view it finds is stored, and the root
 * is cast last, when the constructor is called. getRoot returns the cast root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView;

/**
 * Binding for a root that is an UpdateOrderEldeNoView. rootLayout is a separate
 * CoordinatorLayout found beneath it, not the root view.
 */
public final class UpdateOrderEldeNoBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so bind works only on a root of this view type.
   */
  @NonNull
  public final UpdateOrderEldeNoView rootView;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView telteTiaMessage;

  @NonNull
  public final TextView locationChangeRequestText;

  /**
   * Found under the ribUpdateOrderEldeNoLyt ID, so searching for the field name will not find its
   * ID.
   */
  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleLocationChangeRequest;

  @NonNull
  public final TextView titleTripToLabel;

  @NonNull
  public final TextView tripToText;

  public UpdateOrderEldeNoBinding(@NonNull UpdateOrderEldeNoView rootView,
      @NonNull Button approveButton, @NonNull Button declineButton,
      @NonNull TextView telteTiaMessage, @NonNull TextView locationChangeRequestText,
      @NonNull LinearLayout approvalLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView titleLocationChangeRequest, @NonNull TextView titleTripToLabel,
      @NonNull TextView tripToText) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.declineButton = declineButton;
    this.telteTiaMessage = telteTiaMessage;
    this.locationChangeRequestText = locationChangeRequestText;
    this.approvalLayout = approvalLayout;
    this.rootLayout = rootLayout;
    this.titleLocationChangeRequest = titleLocationChangeRequest;
    this.titleTripToLabel = titleTripToLabel;
    this.tripToText = tripToText;
  }

  @Override
  @NonNull
  public UpdateOrderEldeNoView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateOrderEldeNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the exception names when more than one is absent:
      // approveBtn is checked first and tripToTV last.
      id = R.id.approveBtn;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.telteTiaMessageTv;
      TextView telteTiaMessage = ViewBindings.findChildViewById(rootView, id);
      if (telteTiaMessage == null) {
        break missingId;
      }

      id = R.id.locationChangeRequestTextTv;
      TextView locationChangeRequestText = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeRequestText == null) {
        break missingId;
      }

      id = R.id.ribUpdateOrderEldeNoLyt;
      LinearLayout approvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      // The lookup never matches rootView itself. If the root carried this ID instead of a
      // descendant, bind would throw here.
      id = R.id.ribUpdateOrderEldeNoRoot;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleLocationChangeRequestTv;
      TextView titleLocationChangeRequest = ViewBindings.findChildViewById(rootView, id);
      if (titleLocationChangeRequest == null) {
        break missingId;
      }

      id = R.id.titleTripToLabelTV;
      TextView titleTripToLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleTripToLabel == null) {
        break missingId;
      }

      id = R.id.tripToTV;
      TextView tripToText = ViewBindings.findChildViewById(rootView, id);
      if (tripToText == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Swapping two TextView arguments would
      // still compile, since they share a type, but would store the wrong views.
      return new UpdateOrderEldeNoBinding((UpdateOrderEldeNoView) rootView,
          approveButton, declineButton, telteTiaMessage, locationChangeRequestText,
          approvalLayout, rootLayout, titleLocationChangeRequest, titleTripToLabel, tripToText);
    }
    // Reached only from a break; id is the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
