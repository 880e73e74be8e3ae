/*
 * Binds a panel whose root is a LinearLayout to its cancel, reschedule and support controls and
 * the support alert text. bind checks seven child ids in order and stops at the first absent one,
 * throwing with that view's resource name. Otherwise it casts the root and passes six of the found
 * views to the constructor. The rightArrowBlack image must exist for bind to succeed but is not
 * kept. getRoot returns that same root, typed as LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CancelTripBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView cancelTripButton;

  @NonNull
  public final LinearLayout rescheduleLayout;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final PorterSemiBoldTextView rescheduleButton;

  @NonNull
  public final PorterSemiBoldTextView supportAlertText;

  @NonNull
  public final PorterSemiBoldTextView supportButton;

  public CancelTripBinding2(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView cancelTripButton,
      @NonNull LinearLayout rescheduleLayout, @NonNull ConstraintLayout supportLayout,
      @NonNull PorterSemiBoldTextView rescheduleButton,
      @NonNull PorterSemiBoldTextView supportAlertText,
      @NonNull PorterSemiBoldTextView supportButton) {
    this.rootView = rootView;
    this.cancelTripButton = cancelTripButton;
    this.rescheduleLayout = rescheduleLayout;
    this.supportLayout = supportLayout;
    this.rescheduleButton = rescheduleButton;
    this.supportAlertText = supportAlertText;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suppose cancelTripBtn is found but mibeRenRescheduleLyt is not. Then id still holds
   * mibeRenRescheduleLyt when the block is left, and no later lookup runs. A layout missing both
   * mibeRenSupportLyt and supportBtn therefore reports only mibeRenSupportLyt.
   */
  @NonNull
  public static CancelTripBinding2 bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.cancelTripBtn;
      PorterSemiBoldTextView cancelTripButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenRescheduleLyt;
      LinearLayout rescheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenSupportLyt;
      ConstraintLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rescheduleTripBtn;
      PorterSemiBoldTextView rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      // The arrow image is looked up only so that its absence is an error. Moving or removing this
      // check changes which id a broken layout reports.
      id = AppResources.ViewIds.rightArrowBlack;
      AppCompatImageView rightArrowBlack = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBlack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.supportAlertTV;
      PorterSemiBoldTextView supportAlertText = ViewBindings.findChildViewById(rootView, id);
      if (supportAlertText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.supportBtn;
      PorterSemiBoldTextView supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      // The cast runs after all seven lookups. A root that is not a LinearLayout gives
      // ClassCastException here instead of the missing-view message.
      return new CancelTripBinding2((LinearLayout) rootView, cancelTripButton, rescheduleLayout,
          supportLayout, rescheduleButton, supportAlertText, supportButton);
    }
    // The resource name, not the raw integer, goes into the message, so the log shows which view
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
