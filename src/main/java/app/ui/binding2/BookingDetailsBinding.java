/*
 * Gives typed access to the children of a booking details screen whose root is itself a
 * BookingDetailsView. Only bind is offered, so the caller must already hold the inflated view
 * tree. bind looks up ten children by id in a fixed order. It returns a binding with nine of them
 * plus the root, or throws a NullPointerException naming the first id not found. The lookup order
 * decides which id is reported when several are missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BookingDetailsBinding implements ViewBinding {
  @NonNull
  public final BookingDetailsView rootView;

  @NonNull
  public final ImageView crossIconIV;

  @NonNull
  public final PorterBoldTextView etaDurationTV;

  @NonNull
  public final PorterRegularTextView etaMsgTV;

  @NonNull
  public final PorterRegularTextView highlightedMsgTV;

  @NonNull
  public final LinearLayout locationsContainer;

  @NonNull
  public final PorterSemiBoldButton okayBtn;

  @NonNull
  public final PorterSemiBoldTextView screenTitleTV;

  @NonNull
  public final ImageView vehicleIconIV;

  @NonNull
  public final PorterSemiBoldTextView vehicleNameTV;

  /**
   * Takes the root and the nine looked-up views in field order and stores them unchanged; it
   * performs no lookups or checks.
   */
  public BookingDetailsBinding(@NonNull BookingDetailsView rootView, @NonNull ImageView crossIconIV,
      @NonNull PorterBoldTextView etaDurationTV, @NonNull PorterRegularTextView etaMsgTV,
      @NonNull PorterRegularTextView highlightedMsgTV, @NonNull LinearLayout locationsContainer,
      @NonNull PorterSemiBoldButton okayBtn, @NonNull PorterSemiBoldTextView screenTitleTV,
      @NonNull ImageView vehicleIconIV, @NonNull PorterSemiBoldTextView vehicleNameTV) {
    this.rootView = rootView;
    this.crossIconIV = crossIconIV;
    this.etaDurationTV = etaDurationTV;
    this.etaMsgTV = etaMsgTV;
    this.highlightedMsgTV = highlightedMsgTV;
    this.locationsContainer = locationsContainer;
    this.okayBtn = okayBtn;
    this.screenTitleTV = screenTitleTV;
    this.vehicleIconIV = vehicleIconIV;
    this.vehicleNameTV = vehicleNameTV;
  }

  @Override
  @NonNull
  public BookingDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after the block, with id left at the failing lookup; if
    // every view is found, the return inside the block means the throw is never reached.
    missingId: {
      id = AppResources.ViewIds.crossIconIV;
      ImageView crossIconIV = ViewBindings.findChildViewById(rootView, id);
      if (crossIconIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etaDurationTV;
      PorterBoldTextView etaDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (etaDurationTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etaMsgTV;
      PorterRegularTextView etaMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (etaMsgTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.highlightedMsgTV;
      PorterRegularTextView highlightedMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (highlightedMsgTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationsContainer;
      LinearLayout locationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okayBtn;
      PorterSemiBoldButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      // The CTA card must exist for binding to succeed, but it is checked for presence only and no
      // field keeps it.
      id = AppResources.ViewIds.okayCtaCard;
      CardView okayCtaCard = ViewBindings.findChildViewById(rootView, id);
      if (okayCtaCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenTitleTV;
      PorterSemiBoldTextView screenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIconIV;
      ImageView vehicleIconIV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIconIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleNameTV;
      PorterSemiBoldTextView vehicleNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTV == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a BookingDetailsView; a plain view of the
      // same layout would fail here with a ClassCastException.
      return new BookingDetailsBinding((BookingDetailsView) rootView, crossIconIV, etaDurationTV,
          etaMsgTV, highlightedMsgTV, locationsContainer, okayBtn, screenTitleTV, vehicleIconIV,
          vehicleNameTV);
    }
    // The message uses the resource name of the id that failed, not its number, so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
