/*
 * Binds the refund-details screen rooted in a RefundDetailsView. It exposes the title, status,
 * message and description texts, the refund amount text, a close icon, a bottom LinearLayout and
 * an inner CoordinatorLayout. bind checks eleven ids in order and returns a binding only when
 * every one resolves; the first absent id is turned into its resource name and thrown as a
 * NullPointerException. Three of the checked views must exist but are not carried into the
 * instance.
 */
package app.ui.binding2;

import app.resources.ViewIds;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RefundDetailsBinding implements ViewBinding {
  @NonNull
  public final RefundDetailsView rootView;

  @NonNull
  public final PorterSemiBoldTextView amountRefundMessage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final PorterRegularTextView message;

  @NonNull
  public final PorterSemiBoldTextView refundDetailsTitle;

  /**
   * Distinct from rootView: this is a CoordinatorLayout child found by id rootLyt, while rootView
   * is the RefundDetailsView passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterBoldTextView status;

  public RefundDetailsBinding(@NonNull RefundDetailsView rootView,
      @NonNull PorterSemiBoldTextView amountRefundMessage, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull PorterRegularTextView description,
      @NonNull PorterRegularTextView message, @NonNull PorterSemiBoldTextView refundDetailsTitle,
      @NonNull CoordinatorLayout rootLayout, @NonNull PorterBoldTextView status) {
    this.rootView = rootView;
    this.amountRefundMessage = amountRefundMessage;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.description = description;
    this.message = message;
    this.refundDetailsTitle = refundDetailsTitle;
    this.rootLayout = rootLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public RefundDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before it runs, so after a break it names the view that was
    // missing, never an earlier one that was found.
    int id;
    missingId: {
      id = ViewIds.amountRefundMessageTv;
      PorterSemiBoldTextView amountRefundMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountRefundMessage == null) {
        break missingId;
      }

      id = ViewIds.bottomLyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.closeIv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.containerLyt;
      // Only its presence matters: a layout without containerLyt makes bind throw, even though the
      // reference goes no further than this block.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.descriptionTv;
      PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.messageTv;
      PorterRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.refundDetailsTitleTV;
      PorterSemiBoldTextView refundDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsTitle == null) {
        break missingId;
      }

      id = ViewIds.rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollLyt;
      // The same rule as containerLyt applies: scrollLyt and titleLyt below must both exist for
      // bind to succeed.
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The id shares the field's plain name status, unlike the neighbouring ids that carry a Tv
      // suffix.
      id = ViewIds.status;
      PorterBoldTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.titleLyt;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The constructor takes eight views besides the root. The cast to RefundDetailsView throws
      // ClassCastException if bind was given any other root type.
      return new RefundDetailsBinding((RefundDetailsView) rootView, amountRefundMessage, bottomLayout,
          closeIcon, description, message, refundDetailsTitle, rootLayout, status);
    }
    // If every view but status is present, id still equals ViewIds.status here, so the message
    // ends with that view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
