/*
 * Binds an already inflated support alert whose root is a LinearLayout. bind finds five child
 * views by ID, keeps four of them as public fields, and throws on the first ID not found. The
 * binding only looks up views; it sets no text, listener or visibility.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SupportAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView cancelTripButton;

  @NonNull
  public final ConstraintLayout mibeRenSupportLayout;

  @NonNull
  public final PorterSemiBoldTextView supportAlertText;

  @NonNull
  public final PorterSemiBoldTextView supportButton;

  public SupportAlertBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView cancelTripButton,
      @NonNull ConstraintLayout mibeRenSupportLayout,
      @NonNull PorterSemiBoldTextView supportAlertText,
      @NonNull PorterSemiBoldTextView supportButton) {
    this.rootView = rootView;
    this.cancelTripButton = cancelTripButton;
    this.mibeRenSupportLayout = mibeRenSupportLayout;
    this.supportAlertText = supportAlertText;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportAlertBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.cancelTripBtn;
      // A view under cancelTripBtn that is not a PorterSemiBoldTextView throws ClassCastException
      // at this assignment instead of reaching the break.
      PorterSemiBoldTextView cancelTripButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButton == null) {
        break missingId;
      }

      // The field mibeRenSupportLayout comes from the ID mibeRenSupportLyt.
      id = AppResources.ViewIds.mibeRenSupportLyt;
      ConstraintLayout mibeRenSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenSupportLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightArrowBlack;
      // rightArrowBlack gets no field, but its absence still stops bind here, before
      // supportAlertTV and supportBtn are checked.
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

      // The cast requires a LinearLayout root; a layout whose root is another ViewGroup throws
      // ClassCastException here after all five IDs were found.
      return new SupportAlertBinding((LinearLayout) rootView, cancelTripButton,
          mibeRenSupportLayout, supportAlertText, supportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this failure must catch NullPointerException; the message carries the
    // resource name of the absent ID, such as one ending in id/supportBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
