/*
 * Binds a delivery-note row whose root is a ConstraintLayout, exposing its checkbox, divider and
 * several text views. bind resolves nine child ids in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. Only when all nine resolve does it cast the root
 * and build the binding, whose fields are final. getRoot returns the root given to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeliveryNoteBinding3 implements ViewBinding {
  /**
   * Same object as the View given to bind, cast to ConstraintLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amountTxt;

  /**
   * The generic lookup result is checked against AppCompatCheckBox at assignment, so a different
   * widget under deliveryNoteCB throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatCheckBox deliveryNoteCB;

  /**
   * Typed as plain View, so a view of any class under deliveryNoteDivider satisfies the lookup,
   * and callers get no subclass methods through this field.
   */
  @NonNull
  public final View deliveryNoteDivider;

  @NonNull
  public final PorterBoldTextView deliveryNoteInfoMsgTxt;

  @NonNull
  public final PorterRegularTextView deliveryNoteMsgTextView;

  @NonNull
  public final PorterSemiBoldTextView deliveryNoteTxt;

  @NonNull
  public final PorterBoldTextView freeTxt;

  public DeliveryNoteBinding3(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView amountTxt, @NonNull AppCompatCheckBox deliveryNoteCB,
      @NonNull View deliveryNoteDivider, @NonNull PorterBoldTextView deliveryNoteInfoMsgTxt,
      @NonNull PorterRegularTextView deliveryNoteMsgTextView,
      @NonNull PorterSemiBoldTextView deliveryNoteTxt, @NonNull PorterBoldTextView freeTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.deliveryNoteCB = deliveryNoteCB;
    this.deliveryNoteDivider = deliveryNoteDivider;
    this.deliveryNoteInfoMsgTxt = deliveryNoteInfoMsgTxt;
    this.deliveryNoteMsgTextView = deliveryNoteMsgTextView;
    this.deliveryNoteTxt = deliveryNoteTxt;
    this.freeTxt = freeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so when amountTxt is absent the message names it, whatever else is also
      // missing.
      id = AppResources.ViewIds.amountTxt;
      PorterRegularTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteCB;
      AppCompatCheckBox deliveryNoteCB = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteCB == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteDivider;
      View deliveryNoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteInfoMsgTxt;
      PorterBoldTextView deliveryNoteInfoMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteMsgTextView;
      PorterRegularTextView deliveryNoteMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteMsgTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteTxt;
      PorterSemiBoldTextView deliveryNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dotView;
      AppCompatImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.freeTxt;
      PorterBoldTextView freeTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivDeliveryNote;
      AppCompatImageView ivDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryNote == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; amountTxt and deliveryNoteMsgTextView
      // share a type, as do deliveryNoteInfoMsgTxt and freeTxt, so a swap would still compile but
      // would bind the wrong view.
      return new DeliveryNoteBinding3((ConstraintLayout) rootView, amountTxt, deliveryNoteCB,
          deliveryNoteDivider, deliveryNoteInfoMsgTxt, deliveryNoteMsgTextView, deliveryNoteTxt,
          freeTxt);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
