/*
 * Binds an order-tracking card rooted at a ConstraintLayout, exposing its title, counts and four
 * nested bindings for an OTP block and the completed, ongoing and upcoming lifecycle sections.
 * bind checks ids beneath the root in a fixed order. Each included layout is wrapped by its own
 * bind call as soon as its view is found. A missing id ends the walk with a NullPointerException
 * naming it; otherwise the cast root and the collected pieces go to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderTrackingBinding implements ViewBinding {

  /**
   * The root given to bind; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by OtpBinding.bind from the included view with id otpLyt.
   */
  @NonNull
  public final OtpBinding otpLayout;

  /**
   * Built from id pnm_completed_lifecycle_lyt. The ongoing and upcoming fields below each use a
   * different binding class, so the three sections are not interchangeable.
   */
  @NonNull
  public final ActionItemBinding2 completedLifecycle;

  @NonNull
  public final ActionItemBinding3 ongoingLifecycle;

  @NonNull
  public final ActionLabelBinding upcomingLifecycle;

  @NonNull
  public final PorterBoldTextView title;

  /**
   * Filled from id upcoming_count; viewDetails below comes from viewDetailsTv.
   */
  @NonNull
  public final PorterSemiBoldTextView upcomingCount;

  @NonNull
  public final PorterSemiBoldTextView viewDetails;

  /**
   * bind calls this positionally; upcomingCount and viewDetails share a type, so a swap in either
   * place would still compile.
   */
  public OrderTrackingBinding(@NonNull ConstraintLayout rootView, @NonNull OtpBinding otpLayout,
      @NonNull ActionItemBinding2 completedLifecycle,
      @NonNull ActionItemBinding3 ongoingLifecycle,
      @NonNull ActionLabelBinding upcomingLifecycle, @NonNull PorterBoldTextView title,
      @NonNull PorterSemiBoldTextView upcomingCount,
      @NonNull PorterSemiBoldTextView viewDetails) {
    this.rootView = rootView;
    this.otpLayout = otpLayout;
    this.completedLifecycle = completedLifecycle;
    this.ongoingLifecycle = ongoingLifecycle;
    this.upcomingLifecycle = upcomingLifecycle;
    this.title = title;
    this.upcomingCount = upcomingCount;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in this order, and the first miss stops the walk, leaving id set to that view.
    missingId: {
      id = AppResources.ViewIds.ic_right_chevron;
      AppCompatImageView icRightChevron = ViewBindings.findChildViewById(rootView, id);
      if (icRightChevron == null) {
        break missingId;
      }

      id = AppResources.ViewIds.olcLyt;
      ConstraintLayout olcLyt = ViewBindings.findChildViewById(rootView, id);
      if (olcLyt == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because the nested binding class, not this
      // one, knows its inner structure.
      id = AppResources.ViewIds.otpLyt;
      View otpLyt = ViewBindings.findChildViewById(rootView, id);
      if (otpLyt == null) {
        break missingId;
      }
      // Runs before later lookups, so a miss further down throws after this binding is built, and
      // the built binding is discarded.
      OtpBinding binding_otpLayout = OtpBinding.bind(otpLyt);

      id = AppResources.ViewIds.pnm_completed_lifecycle_lyt;
      View pnmCompletedLifecycleLyt = ViewBindings.findChildViewById(rootView, id);
      if (pnmCompletedLifecycleLyt == null) {
        break missingId;
      }
      ActionItemBinding2 binding_completedLifecycle = ActionItemBinding2.bind(pnmCompletedLifecycleLyt);

      id = AppResources.ViewIds.pnm_ongoing_lifecycle_lyt;
      View pnmOngoingLifecycleLyt = ViewBindings.findChildViewById(rootView, id);
      if (pnmOngoingLifecycleLyt == null) {
        break missingId;
      }
      ActionItemBinding3 binding_ongoingLifecycle = ActionItemBinding3.bind(pnmOngoingLifecycleLyt);

      id = AppResources.ViewIds.pnm_upcoming_lifecycle_lyt;
      View pnmUpcomingLifecycleLyt = ViewBindings.findChildViewById(rootView, id);
      if (pnmUpcomingLifecycleLyt == null) {
        break missingId;
      }
      ActionLabelBinding binding_upcomingLifecycle = ActionLabelBinding.bind(pnmUpcomingLifecycleLyt);

      // titleTv and viewDetailsTv are also looked up by RideInfoBinding; each bind searches only
      // beneath its own root, so the shared ids do not clash.
      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upcoming_count;
      PorterSemiBoldTextView upcomingCount = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewDetailsTv;
      PorterSemiBoldTextView viewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTv == null) {
        break missingId;
      }

      // Runs only after every lookup above has succeeded.
      return new OrderTrackingBinding((ConstraintLayout) rootView, binding_otpLayout,
          binding_completedLifecycle, binding_ongoingLifecycle, binding_upcomingLifecycle, titleTv,
          upcomingCount, viewDetailsTv);
    }
    // Builds the message from the id left by the failed check, e.g. the full resource name of
    // upcoming_count if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
