/*
 * Assembles the trip detail screen under a TripDetailView root. It covers buttons, titles,
 * recycler views, a scroll view, a constraint Group and several sections, each wrapped by its own
 * nested binding class. bind walks the required ids in one fixed order. Each plain view is kept as
 * found, while each section view is handed to its nested bind right after it is found and before
 * the next lookup. The first id that yields null ends the labeled block, and the exception names
 * it; only when every lookup and nested bind succeeds is the root cast and the constructor called.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.imageview.AspectRatioImageView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TripDetailBinding implements ViewBinding {

  @NonNull public final TripDetailView rootView;

  @NonNull public final PorterSemiBoldButton bookAgainBtn;

  @NonNull public final LinearLayout bottomActionsLyt;

  @NonNull public final AgreementPromptBinding drareLix;

  @NonNull public final DeliveryNoteBinding deliveryNoteLyt;

  @NonNull public final DriverRatingBinding driverRatedLyt;

  /**
   * Bound with TableLayoutBinding2, whereas paymentBreakupTableLyt is bound with
   * TableLayoutBinding, so the two table sections go through different classes.
   */
  @NonNull public final TableLayoutBinding2 fareBreakupTableLyt;

  @NonNull public final PorterSemiBoldTextView fareDetailsTitle;

  @NonNull public final RecyclerView fareDetailsV2RecyclerView;

  @NonNull public final LabourVasBinding labourVasLyt;

  @NonNull public final RalvaTixDetailsBinding ralvaTixCard;

  @NonNull public final PorterSemiBoldButton mailInvoiceBtn;

  @NonNull public final LinearLayout orderFareBreakupContainer;

  @NonNull public final LinearLayout orderPaymentBreakupContainer;

  @NonNull public final CancelledTripBinding orderPickupFareLyt;

  @NonNull public final TableLayoutBinding paymentBreakupTableLyt;

  @NonNull public final PorterSemiBoldTextView paymentDetailsTitle;

  @NonNull public final RateDriverBinding rateDriverLyt;

  @NonNull public final AspectRatioImageView rideImageView;

  @NonNull public final RecyclerView routesRecyclerView;

  @NonNull public final TitleBarBinding2 toolbar;

  /**
   * A ConstraintLayout Group, looked up by id and stored as found, like the other views.
   */
  @NonNull public final Group tripDetailContent;

  @NonNull public final ScrollView tripInfoLyt;

  @Override
  public @NonNull TripDetailView getRoot() {
    return rootView;
  }

  /**
   * Stores each argument as given, with no checks. The parameter order matches the argument list
   * built at the end of bind, so both must change together when a view is added or removed.
   */
  public TripDetailBinding(
      @NonNull TripDetailView rootView,
      @NonNull PorterSemiBoldButton bookAgainBtn,
      @NonNull LinearLayout bottomActionsLyt,
      @NonNull AgreementPromptBinding drareLix,
      @NonNull DeliveryNoteBinding deliveryNoteLyt,
      @NonNull DriverRatingBinding driverRatedLyt,
      @NonNull TableLayoutBinding2 fareBreakupTableLyt,
      @NonNull PorterSemiBoldTextView fareDetailsTitle,
      @NonNull RecyclerView fareDetailsV2RecyclerView,
      @NonNull LabourVasBinding labourVasLyt,
      @NonNull RalvaTixDetailsBinding ralvaTixCard,
      @NonNull PorterSemiBoldButton mailInvoiceBtn,
      @NonNull LinearLayout orderFareBreakupContainer,
      @NonNull LinearLayout orderPaymentBreakupContainer,
      @NonNull CancelledTripBinding orderPickupFareLyt,
      @NonNull TableLayoutBinding paymentBreakupTableLyt,
      @NonNull PorterSemiBoldTextView paymentDetailsTitle,
      @NonNull RateDriverBinding rateDriverLyt,
      @NonNull AspectRatioImageView rideImageView,
      @NonNull RecyclerView routesRecyclerView,
      @NonNull TitleBarBinding2 toolbar,
      @NonNull Group tripDetailContent,
      @NonNull ScrollView tripInfoLyt) {
    this.rootView = rootView;
    this.bookAgainBtn = bookAgainBtn;
    this.bottomActionsLyt = bottomActionsLyt;
    this.drareLix = drareLix;
    this.deliveryNoteLyt = deliveryNoteLyt;
    this.driverRatedLyt = driverRatedLyt;
    this.fareBreakupTableLyt = fareBreakupTableLyt;
    this.fareDetailsTitle = fareDetailsTitle;
    this.fareDetailsV2RecyclerView = fareDetailsV2RecyclerView;
    this.labourVasLyt = labourVasLyt;
    this.ralvaTixCard = ralvaTixCard;
    this.mailInvoiceBtn = mailInvoiceBtn;
    this.orderFareBreakupContainer = orderFareBreakupContainer;
    this.orderPaymentBreakupContainer = orderPaymentBreakupContainer;
    this.orderPickupFareLyt = orderPickupFareLyt;
    this.paymentBreakupTableLyt = paymentBreakupTableLyt;
    this.paymentDetailsTitle = paymentDetailsTitle;
    this.rateDriverLyt = rateDriverLyt;
    this.rideImageView = rideImageView;
    this.routesRecyclerView = routesRecyclerView;
    this.toolbar = toolbar;
    this.tripDetailContent = tripDetailContent;
    this.tripInfoLyt = tripInfoLyt;
  }

  /**
   * The id local tracks the lookup in progress across every step below, so the throw at the end
   * names the first absent view. For example, if bookAgainBtn and bottomActionsLyt are present but
   * the cancellation_feedback view is missing, id holds the cancellation_feedback id when the
   * break happens, and the message ends in that resource name.
   */
  public static @NonNull TripDetailBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.bookAgainBtn;
    missingId: {
      // The view type comes from the declared local. A view with this id but another class causes
      // ClassCastException here, not the missing-view exception.
      PorterSemiBoldButton bookAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAgainBtn == null) {
        break missingId;
      }


      id = AppResources.ViewIds.bottomActionsLyt;
      LinearLayout bottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLyt == null) {
        break missingId;
      }


      // Layout ids and field names differ in style. cancellation_feedback feeds
      // drareLix, and load_assist_card and the order_* ids below follow the same
      // pattern. Renaming a layout id changes the lookup, not the field.
      id = AppResources.ViewIds.cancellation_feedback;
      View drareLix = ViewBindings.findChildViewById(rootView, id);
      if (drareLix == null) {
        break missingId;
      }

      // Called immediately, before deliveryNoteLyt is searched. An exception from this nested bind
      // leaves the method at once, so the later views are neither checked nor reported.
      AgreementPromptBinding drareLixBinding = AgreementPromptBinding.bind(drareLix);


      id = AppResources.ViewIds.deliveryNoteLyt;
      View deliveryNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteLyt == null) {
        break missingId;
      }

      DeliveryNoteBinding deliveryNoteLytBinding = DeliveryNoteBinding.bind(deliveryNoteLyt);


      id = AppResources.ViewIds.driverRatedLyt;
      View driverRatedLyt = ViewBindings.findChildViewById(rootView, id);
      if (driverRatedLyt == null) {
        break missingId;
      }

      DriverRatingBinding driverRatedLytBinding = DriverRatingBinding.bind(driverRatedLyt);


      id = AppResources.ViewIds.fareBreakupTableLyt;
      View fareBreakupTableLyt = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupTableLyt == null) {
        break missingId;
      }

      // Each section's nested bind runs right after its own lookup. A failure inside one therefore
      // hides any missing views that come later in the order.
      TableLayoutBinding2 fareBreakupTableLytBinding = TableLayoutBinding2.bind(fareBreakupTableLyt);


      id = AppResources.ViewIds.fareDetailsTitle;
      PorterSemiBoldTextView fareDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsTitle == null) {
        break missingId;
      }


      id = AppResources.ViewIds.fareDetailsV2RecyclerView;
      RecyclerView fareDetailsV2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailsV2RecyclerView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.labourVasLyt;
      View labourVasLyt = ViewBindings.findChildViewById(rootView, id);
      if (labourVasLyt == null) {
        break missingId;
      }

      LabourVasBinding labourVasLytBinding = LabourVasBinding.bind(labourVasLyt);


      id = AppResources.ViewIds.load_assist_card;
      // Found under the load_assist_card id but stored as ralvaTixCard.
      View ralvaTixCard = ViewBindings.findChildViewById(rootView, id);
      if (ralvaTixCard == null) {
        break missingId;
      }

      RalvaTixDetailsBinding ralvaTixCardBinding = RalvaTixDetailsBinding.bind(ralvaTixCard);


      id = AppResources.ViewIds.mailInvoiceBtn;
      PorterSemiBoldButton mailInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mailInvoiceBtn == null) {
        break missingId;
      }


      id = AppResources.ViewIds.order_fareBreakupContainer;
      LinearLayout orderFareBreakupContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFareBreakupContainer == null) {
        break missingId;
      }


      id = AppResources.ViewIds.order_paymentBreakupContainer;
      LinearLayout orderPaymentBreakupContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentBreakupContainer == null) {
        break missingId;
      }


      id = AppResources.ViewIds.order_pickupFareLyt;
      View orderPickupFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupFareLyt == null) {
        break missingId;
      }

      CancelledTripBinding orderPickupFareLytBinding = CancelledTripBinding.bind(orderPickupFareLyt);


      id = AppResources.ViewIds.paymentBreakupTableLyt;
      View paymentBreakupTableLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentBreakupTableLyt == null) {
        break missingId;
      }

      // This section uses TableLayoutBinding, not the TableLayoutBinding2 used for
      // fareBreakupTableLyt.
      TableLayoutBinding paymentBreakupTableLytBinding = TableLayoutBinding.bind(paymentBreakupTableLyt);


      id = AppResources.ViewIds.paymentDetailsTitle;
      PorterSemiBoldTextView paymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTitle == null) {
        break missingId;
      }


      id = AppResources.ViewIds.rateDriverLyt;
      View rateDriverLyt = ViewBindings.findChildViewById(rootView, id);
      if (rateDriverLyt == null) {
        break missingId;
      }

      RateDriverBinding rateDriverLytBinding = RateDriverBinding.bind(rateDriverLyt);


      id = AppResources.ViewIds.rideImageView;
      AspectRatioImageView rideImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideImageView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.routesRecyclerView;
      RecyclerView routesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routesRecyclerView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.toolbar;
      // toolbar is searched as a plain View and then wrapped by TitleBarBinding2, so only its id,
      // not its class, is checked at this step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      TitleBarBinding2 toolbarBinding = TitleBarBinding2.bind(toolbar);


      id = AppResources.ViewIds.tripDetailContent;
      Group tripDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailContent == null) {
        break missingId;
      }


      id = AppResources.ViewIds.tripInfoLyt;
      // This is the last lookup. If it succeeds, every required view was found and control falls
      // through to the return.
      ScrollView tripInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoLyt == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups, so a root that is not a TripDetailView
      // raises ClassCastException here rather than earlier. Sections are passed as their nested
      // binding objects, not as the raw views found above.
      return new TripDetailBinding((TripDetailView) rootView, bookAgainBtn, bottomActionsLyt,
          drareLixBinding, deliveryNoteLytBinding, driverRatedLytBinding,
          fareBreakupTableLytBinding, fareDetailsTitle, fareDetailsV2RecyclerView, labourVasLytBinding,
          ralvaTixCardBinding, mailInvoiceBtn, orderFareBreakupContainer,
          orderPaymentBreakupContainer, orderPickupFareLytBinding, paymentBreakupTableLytBinding,
          paymentDetailsTitle, rateDriverLytBinding, rideImageView, routesRecyclerView, toolbarBinding,
          tripDetailContent, tripInfoLyt);
    }
    // Reached only by a break. rootView supplies the Resources used to resolve id into its
    // package:id/entry name.
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
