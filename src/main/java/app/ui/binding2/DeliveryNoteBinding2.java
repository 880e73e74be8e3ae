/*
 * Wraps an inflated delivery-note layout whose root is a DeliveryNoteView and exposes its switch,
 * switch button and text as final fields. The static bind method looks up each required child by
 * id in a fixed sequence and stops at the first one that is absent; otherwise it passes the found
 * views to the constructor, and getRoot returns that same root.
 */
package app.ui.binding2;

import app.resources.ViewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.DeliveryNoteView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeliveryNoteBinding2 implements ViewBinding {
  @NonNull
  public final DeliveryNoteView rootView;

  @NonNull
  public final SwitchCompat deliveryNoteSwitch;

  @NonNull
  public final View deliveryNoteSwitchButton;

  @NonNull
  public final PorterSemiBoldTextView deliveryNoteText;

  public DeliveryNoteBinding2(@NonNull DeliveryNoteView rootView,
      @NonNull SwitchCompat deliveryNoteSwitch, @NonNull View deliveryNoteSwitchButton,
      @NonNull PorterSemiBoldTextView deliveryNoteText) {
    this.rootView = rootView;
    this.deliveryNoteSwitch = deliveryNoteSwitch;
    this.deliveryNoteSwitchButton = deliveryNoteSwitchButton;
    this.deliveryNoteText = deliveryNoteText;
  }

  @Override
  @NonNull
  public DeliveryNoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block below is left early it names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = ViewIds.deliveryNoteSwitch;
      SwitchCompat deliveryNoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteSwitch == null) {
        break missingId;
      }

      id = ViewIds.deliveryNoteSwitchButton;
      View deliveryNoteSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteSwitchButton == null) {
        break missingId;
      }

      // Both image views must be present for bind to succeed, though neither is handed to the
      // constructor.
      id = ViewIds.ivDeliveryNote;
      AppCompatImageView ivDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryNote == null) {
        break missingId;
      }

      id = ViewIds.ivDeliveryNoteAlert;
      AppCompatImageView ivDeliveryNoteAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryNoteAlert == null) {
        break missingId;
      }

      id = ViewIds.tvDeliveryNote;
      PorterSemiBoldTextView deliveryNoteText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a DeliveryNoteView, even
      // when every child was found.
      return new DeliveryNoteBinding2((DeliveryNoteView) rootView, deliveryNoteSwitch,
          deliveryNoteSwitchButton, deliveryNoteText);
    }
    // Reached only through a break. If the switch and the text are both absent, the message names
    // the switch's id because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
