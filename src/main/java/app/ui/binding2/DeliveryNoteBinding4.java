/*
 * Wraps an already inflated delivery note row and exposes its check box, divider and four text
 * views as final typed fields. bind is the only factory: it checks eight child IDs in a fixed
 * order and builds the holder once every lookup succeeds. Otherwise it throws, naming the first ID
 * it could not find. Callers inflate the layout themselves and pass its root in, and the holder
 * keeps no state beyond these references.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeliveryNoteBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final PorterSemiBoldTextView comingSoonText;

  @NonNull
  public final View divider;

  @NonNull
  public final PorterBoldTextView freeText;

  @NonNull
  public final PorterRegularTextView messageText;

  @NonNull
  public final PorterSemiBoldTextView deliveryNoteText;

  public DeliveryNoteBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull PorterSemiBoldTextView comingSoonText,
      @NonNull View divider, @NonNull PorterBoldTextView freeText,
      @NonNull PorterRegularTextView messageText,
      @NonNull PorterSemiBoldTextView deliveryNoteText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.comingSoonText = comingSoonText;
    this.divider = divider;
    this.freeText = freeText;
    this.messageText = messageText;
    this.deliveryNoteText = deliveryNoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteBinding4 bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so a break from any check carries the failing ID straight
    // to the shared error code after the block.
    int id;
    missingId: {
      // The lookups run top to bottom, so when several views are missing, the error reports the
      // earliest one in this sequence.
      id = AppResources.ViewIds.dotView;
      AppCompatImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteCB;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteComingSoonTxt;
      PorterSemiBoldTextView comingSoonText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonText == null) {
        break missingId;
      }

      // The divider is matched as a plain View, so a widget of any type carrying this ID satisfies
      // the lookup.
      id = AppResources.ViewIds.eDeliveryNoteDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteFreeTxt;
      PorterBoldTextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteMsgTextView;
      PorterRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eDeliveryNoteTxt;
      PorterSemiBoldTextView deliveryNoteText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivDeliveryNote;
      AppCompatImageView ivDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryNote == null) {
        break missingId;
      }

      // The root cast comes only after every lookup passes, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new DeliveryNoteBinding4((ConstraintLayout) rootView, checkBox, comingSoonText, divider,
          freeText, messageText, deliveryNoteText);
    }
    // For example, if eDeliveryNoteFreeTxt is absent, the break leaves id on that value. The
    // checks before it have passed, and the message names that ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
