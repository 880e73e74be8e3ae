/*
 * Collects typed references for a screen whose root is a ReviewDetailView from a view tree that
 * already exists. bind walks a long fixed list of child ids and stops at the first one not found,
 * throwing a NullPointerException that names it. Six of the ids are include roots, and each is
 * wrapped in its own nested binding as soon as it is found. Only after every lookup succeeds is
 * rootView cast and passed, with the views and nested bindings, to the constructor. There is no
 * inflate method, so callers must supply a view that is already a ReviewDetailView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReviewDetailBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, typed as ReviewDetailView after the cast.
   */
  @NonNull
  public final ReviewDetailView root;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Nested binding over the include whose id is backButton; the include's own children are reached
   * through this binding.
   */
  @NonNull
  public final PlainViewBinding backButton;

  @NonNull
  public final FrameLayout billInfoContainer;

  @NonNull
  public final PorterRegularTextView bookingInfoMsg;

  @NonNull
  public final ConstraintLayout circularToolbarCL;

  @NonNull
  public final PorterRegularTextView codBookingInfoMsg;

  @NonNull
  public final PorterRegularTextView deliveryNoteInfoTitleTxt;

  @NonNull
  public final ConstraintLayout deliveryNoteNudgeContainer;

  /**
   * Wraps the include found by id incBottomContainer. An exception from ReviewSectionBinding.bind
   * is not caught and leaves this class's bind unchanged.
   */
  @NonNull
  public final ReviewSectionBinding incBottomContainer;

  @NonNull
  public final FrameLayout briveTorContainer;

  /**
   * Nested binding built from the view with id rentalPickupLocationBox.
   */
  @NonNull
  public final PickUpAddressBinding2 rentalPickupLocationBox;

  /**
   * Looked up by the snake-case id review_carousel_container, so searching the layout for the
   * field name will not find it.
   */
  @NonNull
  public final FrameLayout reviewCarouselContainer;

  /**
   * Filled from the view with id review_cod_container, so its name does not match its id. Search
   * the layout for that id, not the field name.
   */
  @NonNull
  public final FrameLayout drariVexContainer;

  @NonNull
  public final FrameLayout reviewDeliveryNoteContainer;

  @NonNull
  public final LinearLayout reviewInfoContainer;

  @NonNull
  public final FrameLayout reviewLabourContainer;

  @NonNull
  public final LinearLayout reviewMapLyt;

  @NonNull
  public final LinearLayout reviewRentalEmptyLyt;

  /**
   * Nested binding over the view whose id is reviewRestrictedCategoryErrorContainer; the field
   * drops the Container suffix.
   */
  @NonNull
  public final ReviewRestrictedErrorBinding reviewRestrictedCategoryError;

  @NonNull
  public final NestedScrollView reviewScrollView;

  @NonNull
  public final LinearLayout reviewSecondaryInfoContainer;

  /**
   * Nested binding over the include with id senderGoodsTypeLyt, built by
   * ReviewDetailsBinding.bind.
   */
  @NonNull
  public final ReviewDetailsBinding senderGoodsTypeLyt;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarCl;

  /**
   * Nested binding over the include with id whatsAppConsentLayout, created last in bind.
   */
  @NonNull
  public final WhatsAppConsentBinding2 whatsAppConsentLayout;

  /**
   * Parameter order here must match the argument order in bind, because many parameters share a
   * type and a swap would still compile.
   */
  public ReviewDetailBinding(@NonNull ReviewDetailView root, @NonNull AppCompatImageView backBtn,
      @NonNull PlainViewBinding backButton, @NonNull FrameLayout billInfoContainer,
      @NonNull PorterRegularTextView bookingInfoMsg,
      @NonNull ConstraintLayout circularToolbarCL,
      @NonNull PorterRegularTextView codBookingInfoMsg,
      @NonNull PorterRegularTextView deliveryNoteInfoTitleTxt,
      @NonNull ConstraintLayout deliveryNoteNudgeContainer,
      @NonNull ReviewSectionBinding incBottomContainer,
      @NonNull FrameLayout briveTorContainer,
      @NonNull PickUpAddressBinding2 rentalPickupLocationBox,
      @NonNull FrameLayout reviewCarouselContainer, @NonNull FrameLayout drariVexContainer,
      @NonNull FrameLayout reviewDeliveryNoteContainer, @NonNull LinearLayout reviewInfoContainer,
      @NonNull FrameLayout reviewLabourContainer, @NonNull LinearLayout reviewMapLyt,
      @NonNull LinearLayout reviewRentalEmptyLyt,
      @NonNull ReviewRestrictedErrorBinding reviewRestrictedCategoryError,
      @NonNull NestedScrollView reviewScrollView,
      @NonNull LinearLayout reviewSecondaryInfoContainer,
      @NonNull ReviewDetailsBinding senderGoodsTypeLyt,
      @NonNull PorterSemiBoldTextView titleTv, @NonNull ConstraintLayout toolbarCl,
      @NonNull WhatsAppConsentBinding2 whatsAppConsentLayout) {
    this.root = root;
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.billInfoContainer = billInfoContainer;
    this.bookingInfoMsg = bookingInfoMsg;
    this.circularToolbarCL = circularToolbarCL;
    this.codBookingInfoMsg = codBookingInfoMsg;
    this.deliveryNoteInfoTitleTxt = deliveryNoteInfoTitleTxt;
    this.deliveryNoteNudgeContainer = deliveryNoteNudgeContainer;
    this.incBottomContainer = incBottomContainer;
    this.briveTorContainer = briveTorContainer;
    this.rentalPickupLocationBox = rentalPickupLocationBox;
    this.reviewCarouselContainer = reviewCarouselContainer;
    this.drariVexContainer = drariVexContainer;
    this.reviewDeliveryNoteContainer = reviewDeliveryNoteContainer;
    this.reviewInfoContainer = reviewInfoContainer;
    this.reviewLabourContainer = reviewLabourContainer;
    this.reviewMapLyt = reviewMapLyt;
    this.reviewRentalEmptyLyt = reviewRentalEmptyLyt;
    this.reviewRestrictedCategoryError = reviewRestrictedCategoryError;
    this.reviewScrollView = reviewScrollView;
    this.reviewSecondaryInfoContainer = reviewSecondaryInfoContainer;
    this.senderGoodsTypeLyt = senderGoodsTypeLyt;
    this.titleTv = titleTv;
    this.toolbarCl = toolbarCl;
    this.whatsAppConsentLayout = whatsAppConsentLayout;
  }

  @Override
  @NonNull
  public ReviewDetailView getRoot() {
    return root;
  }

  @NonNull
  public static ReviewDetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a check breaks out, id still identifies the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Include roots are fetched as plain View because only the nested bind needs them. The
      // underscore on the next local avoids a clash with this name.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // Binding the include right after its root is found means an error inside it is raised
      // before any later id here is checked.
      PlainViewBinding backButton_ = PlainViewBinding.bind(backButton);

      id = R.id.billInfoContainer;
      FrameLayout billInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (billInfoContainer == null) {
        break missingId;
      }

      id = R.id.bookingInfoMsg;
      PorterRegularTextView bookingInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoMsg == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLytStart;
      ConstraintLayout bottomConstraintLytStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLytStart == null) {
        break missingId;
      }

      id = R.id.bottomIllustration;
      AppCompatImageView bottomIllustration = ViewBindings.findChildViewById(rootView, id);
      if (bottomIllustration == null) {
        break missingId;
      }

      id = R.id.circularToolbarCL;
      ConstraintLayout circularToolbarCL = ViewBindings.findChildViewById(rootView, id);
      if (circularToolbarCL == null) {
        break missingId;
      }

      id = R.id.codBookingInfoMsg;
      PorterRegularTextView codBookingInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (codBookingInfoMsg == null) {
        break missingId;
      }

      id = R.id.deliveryNoteIcon;
      AppCompatImageView deliveryNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteIcon == null) {
        break missingId;
      }

      id = R.id.deliveryNoteInfoForwardIcon;
      AppCompatImageView deliveryNoteInfoForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoForwardIcon == null) {
        break missingId;
      }

      id = R.id.deliveryNoteInfoTitleTxt;
      PorterRegularTextView deliveryNoteInfoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoTitleTxt == null) {
        break missingId;
      }

      id = R.id.deliveryNoteNudgeContainer;
      ConstraintLayout deliveryNoteNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteNudgeContainer == null) {
        break missingId;
      }

      id = R.id.incBottomContainer;
      View incBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (incBottomContainer == null) {
        break missingId;
      }
      // Same pattern as backButton: find the include root, break if absent, then bind it.
      ReviewSectionBinding incBottomContainer_ = ReviewSectionBinding.bind(incBottomContainer);

      id = R.id.briveTorContainer;
      FrameLayout briveTorContainer = ViewBindings.findChildViewById(rootView, id);
      if (briveTorContainer == null) {
        break missingId;
      }

      id = R.id.rentalPickupLocationBox;
      View rentalPickupLocationBox = ViewBindings.findChildViewById(rootView, id);
      if (rentalPickupLocationBox == null) {
        break missingId;
      }
      PickUpAddressBinding2 rentalPickupLocationBox_ = PickUpAddressBinding2.bind(
          rentalPickupLocationBox);

      // Snake-case ids are mixed with camel-case ones in this method, so each R.id reference must
      // be kept exactly as the layout spells it.
      id = R.id.review_carousel_container;
      FrameLayout reviewCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewCarouselContainer == null) {
        break missingId;
      }

      id = R.id.review_cod_container;
      FrameLayout drariVexContainer = ViewBindings.findChildViewById(rootView, id);
      if (drariVexContainer == null) {
        break missingId;
      }

      id = R.id.review_delivery_note_container;
      FrameLayout reviewDeliveryNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeliveryNoteContainer == null) {
        break missingId;
      }

      id = R.id.reviewInfoContainer;
      LinearLayout reviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoContainer == null) {
        break missingId;
      }

      id = R.id.review_labour_container;
      FrameLayout reviewLabourContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabourContainer == null) {
        break missingId;
      }

      id = R.id.review_mapLyt;
      LinearLayout reviewMapLyt = ViewBindings.findChildViewById(rootView, id);
      if (reviewMapLyt == null) {
        break missingId;
      }

      id = R.id.review_rentalEmptyLyt;
      LinearLayout reviewRentalEmptyLyt = ViewBindings.findChildViewById(rootView, id);
      if (reviewRentalEmptyLyt == null) {
        break missingId;
      }

      id = R.id.reviewRestrictedCategoryErrorContainer;
      View reviewRestrictedCategoryErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewRestrictedCategoryErrorContainer == null) {
        break missingId;
      }
      // This local takes the field's name directly, since the View local above already carries the
      // id's name.
      ReviewRestrictedErrorBinding reviewRestrictedCategoryError = ReviewRestrictedErrorBinding.bind(reviewRestrictedCategoryErrorContainer);

      id = R.id.review_scrollContentLyt;
      LinearLayout reviewScrollContentLyt = ViewBindings.findChildViewById(rootView, id);
      if (reviewScrollContentLyt == null) {
        break missingId;
      }

      id = R.id.review_scrollView;
      // findChildViewById searches below rootView, so this scroll view and every other view here
      // must be descendants of the root, never the root itself.
      NestedScrollView reviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewScrollView == null) {
        break missingId;
      }

      id = R.id.reviewSecondaryInfoContainer;
      LinearLayout reviewSecondaryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewSecondaryInfoContainer == null) {
        break missingId;
      }

      id = R.id.senderGoodsTypeLyt;
      View senderGoodsTypeLyt = ViewBindings.findChildViewById(rootView, id);
      if (senderGoodsTypeLyt == null) {
        break missingId;
      }
      ReviewDetailsBinding senderGoodsTypeLyt_ = ReviewDetailsBinding.bind(senderGoodsTypeLyt);

      id = R.id.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarCl;
      ConstraintLayout toolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCl == null) {
        break missingId;
      }

      id = R.id.whatsAppConsentLayout;
      View whatsAppConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppConsentLayout == null) {
        break missingId;
      }
      WhatsAppConsentBinding2 whatsAppConsentLayout_ = WhatsAppConsentBinding2.bind(
          whatsAppConsentLayout);

      // The ReviewDetailView cast runs last, so a root of another type throws ClassCastException
      // only once all ids have been found.
      return new ReviewDetailBinding((ReviewDetailView) rootView, backBtn, backButton_,
          billInfoContainer, bookingInfoMsg, circularToolbarCL, codBookingInfoMsg,
          deliveryNoteInfoTitleTxt, deliveryNoteNudgeContainer, incBottomContainer_,
          briveTorContainer, rentalPickupLocationBox_, reviewCarouselContainer,
          drariVexContainer, reviewDeliveryNoteContainer, reviewInfoContainer, reviewLabourContainer,
          reviewMapLyt, reviewRentalEmptyLyt, reviewRestrictedCategoryError, reviewScrollView,
          reviewSecondaryInfoContainer, senderGoodsTypeLyt_, titleTv, toolbarCl,
          whatsAppConsentLayout_);
    }
    // Example: with deliveryNoteNudgeContainer and titleTv both missing, the break at
    // deliveryNoteNudgeContainer leaves id at that resource, and the message names it, never
    // titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
