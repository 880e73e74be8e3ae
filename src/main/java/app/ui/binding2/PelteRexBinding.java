/*
 * Wraps an inflated screen layout whose root is a PelteRexView and exposes its required child
 * views as final fields. bind looks up each child id in a fixed order and stops at the first one
 * it cannot find, then throws a NullPointerException naming that id's resource. Some ids are
 * looked up only to prove they exist and are then dropped. The constructor only stores references,
 * and getRoot hands back the root the binding was built from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Every field is final and set once in the constructor, and no lookups happen afterwards, so the
 * fields keep pointing at the views found when bind ran.
 */
public final class PelteRexBinding implements ViewBinding {
  @NonNull
  public final PelteRexView rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatImageView leftCtaIcon;

  @NonNull
  public final LinearLayoutCompat leftCtaLayout;

  @NonNull
  public final PorterBoldTextView leftCtaText;

  @NonNull
  public final PorterSemiBoldTextView nextAvailableOfferText;

  @NonNull
  public final FrameLayout nudgeContainer;

  @NonNull
  public final FrameLayout briveTorContainer;

  @NonNull
  public final PorterSemiBoldButton proceedButton;

  @NonNull
  public final PorterSemiBoldButton proceedButtonV2;

  @NonNull
  public final LinearLayoutCompat proceedCtaContainer;

  @NonNull
  public final AppCompatImageView rightCtaIcon;

  @NonNull
  public final LinearLayoutCompat rightCtaLayout;

  @NonNull
  public final PorterBoldTextView rightCtaText;

  @NonNull
  public final LinearLayoutCompat scheduledBookingProceedCtaContainer;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FrameLayout vehicleBottomSheetContainer;

  public PelteRexBinding(@NonNull PelteRexView rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull AppCompatImageView leftCtaIcon, @NonNull LinearLayoutCompat leftCtaLayout,
      @NonNull PorterBoldTextView leftCtaText, @NonNull PorterSemiBoldTextView nextAvailableOfferText,
      @NonNull FrameLayout nudgeContainer, @NonNull FrameLayout briveTorContainer,
      @NonNull PorterSemiBoldButton proceedButton, @NonNull PorterSemiBoldButton proceedButtonV2,
      @NonNull LinearLayoutCompat proceedCtaContainer, @NonNull AppCompatImageView rightCtaIcon,
      @NonNull LinearLayoutCompat rightCtaLayout, @NonNull PorterBoldTextView rightCtaText,
      @NonNull LinearLayoutCompat scheduledBookingProceedCtaContainer,
      @NonNull PorterSemiBoldTextView titleText, @NonNull ConstraintLayout toolbar,
      @NonNull FrameLayout vehicleBottomSheetContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.leftCtaIcon = leftCtaIcon;
    this.leftCtaLayout = leftCtaLayout;
    this.leftCtaText = leftCtaText;
    this.nextAvailableOfferText = nextAvailableOfferText;
    this.nudgeContainer = nudgeContainer;
    this.briveTorContainer = briveTorContainer;
    this.proceedButton = proceedButton;
    this.proceedButtonV2 = proceedButtonV2;
    this.proceedCtaContainer = proceedCtaContainer;
    this.rightCtaIcon = rightCtaIcon;
    this.rightCtaLayout = rightCtaLayout;
    this.rightCtaText = rightCtaText;
    this.scheduledBookingProceedCtaContainer = scheduledBookingProceedCtaContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.vehicleBottomSheetContainer = vehicleBottomSheetContainer;
  }

  @Override
  @NonNull
  public PelteRexView getRoot() {
    // Covariant override of ViewBinding.getRoot, returning the same object that bind cast and
    // stored.
    return rootView;
  }

  @NonNull
  public static PelteRexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Any break out of this block skips the return at its end and falls through to the throw after
    // it.
    missingId: {
      id = AppResources.ViewIds.backBtn;
      // ViewBindings.findChildViewById searches the children under rootView and returns null when
      // nothing has the id; assigning to a typed local casts the view found.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftCtaIcon;
      AppCompatImageView leftCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftCtaLl;
      LinearLayoutCompat leftCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leftCtaTextView;
      PorterBoldTextView leftCtaText = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nextAvailableOfferTv;
      PorterSemiBoldTextView nextAvailableOfferText = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableOfferText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nudgeContainer;
      FrameLayout nudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudgeContainer == null) {
        break missingId;
      }

      // offersAndSlotLyt is only a presence check: if it is absent, bind fails like any other, but
      // the view is not passed to the constructor.
      id = AppResources.ViewIds.offersAndSlotLyt;
      LinearLayoutCompat offersAndSlotLyt = ViewBindings.findChildViewById(rootView, id);
      if (offersAndSlotLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.briveTorContainer;
      FrameLayout briveTorContainer = ViewBindings.findChildViewById(rootView, id);
      if (briveTorContainer == null) {
        break missingId;
      }

      // briveTorLL is required in the same way and is also not kept.
      id = AppResources.ViewIds.briveTorLL;
      ConstraintLayout briveTorLL = ViewBindings.findChildViewById(rootView, id);
      if (briveTorLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedBtn;
      PorterSemiBoldButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // proceedButton and proceedButtonV2 are both required, so the layout must contain both
      // buttons for bind to succeed.
      id = AppResources.ViewIds.proceedBtnV2;
      PorterSemiBoldButton proceedButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (proceedButtonV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedCtaContainer;
      LinearLayoutCompat proceedCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (proceedCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaIcon;
      AppCompatImageView rightCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaLl;
      LinearLayoutCompat rightCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightCtaTxtView;
      PorterBoldTextView rightCtaText = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scheduledBookingProceedCtaContainer;
      LinearLayoutCompat scheduledBookingProceedCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledBookingProceedCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbarCl;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleBottomSheetContainer;
      FrameLayout vehicleBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBottomSheetContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a
      // PelteRexView. A child whose id matches but whose class differs fails earlier,
      // at its own assignment above.
      return new PelteRexBinding((PelteRexView) rootView, backButton,
          bottomContainer, leftCtaIcon, leftCtaLayout, leftCtaText, nextAvailableOfferText,
          nudgeContainer, briveTorContainer, proceedButton, proceedButtonV2,
          proceedCtaContainer, rightCtaIcon, rightCtaLayout, rightCtaText,
          scheduledBookingProceedCtaContainer, titleText, toolbar, vehicleBottomSheetContainer);
    }
    // Example: if every view up to nudgeContainer is found but offersAndSlotLyt is not, id still
    // holds offersAndSlotLyt and getResourceName turns it into its package:type/entry name; an id
    // unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups never run once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
