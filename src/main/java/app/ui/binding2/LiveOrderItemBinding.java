/*
 * Binds a live-order list row. bind checks for an arrow image and a report-issue button, takes the
 * root as the row's ConstraintLayout, and wraps three included sections in their own binding
 * classes. inflate builds the row from live_order_item_lyt and hands it to bind. A missing id ends
 * in a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from layout ids. reportIssueButton comes from btReportIssue, and liveBadge,
   * orderHeader and tripsAddress come from liveBadgeLyt, orderHeaderLyt and tripsAddressLyt.
   */
  @NonNull
  public final Button reportIssueButton;

  @NonNull
  public final OrderStatusBinding4 liveBadge;

  @NonNull
  public final OrderItemBinding3 orderHeader;

  @NonNull
  public final MultipleStopsBinding2 tripsAddress;

  public LiveOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button reportIssueButton, @NonNull OrderStatusBinding4 liveBadge,
      @NonNull OrderItemBinding3 orderHeader, @NonNull MultipleStopsBinding2 tripsAddress) {
    this.rootView = rootView;
    this.reportIssueButton = reportIssueButton;
    this.liveBadge = liveBadge;
    this.orderHeader = orderHeader;
    this.tripsAddress = tripsAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOrderItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // arrowPointer only has to be present; the constructor has no parameter for it.
      id = R.id.arrowPointer;
      AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
      if (arrowPointer == null) {
        break missingId;
      }

      id = R.id.btReportIssue;
      Button reportIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueButton == null) {
        break missingId;
      }

      // The root is taken by casting rather than by id lookup. A root of another type throws
      // ClassCastException here, after the first two checks have passed.
      ConstraintLayout liveOrderItemLyt = (ConstraintLayout) rootView;

      id = R.id.liveBadgeLyt;
      View liveBadgeLyt = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeLyt == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error, naming an id inside the badge layout
      // rather than liveBadgeLyt.
      OrderStatusBinding4 liveBadge = OrderStatusBinding4.bind(liveBadgeLyt);

      id = R.id.orderHeaderLyt;
      View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderLyt == null) {
        break missingId;
      }
      OrderItemBinding3 orderHeader = OrderItemBinding3.bind(orderHeaderLyt);

      id = R.id.tripsAddressLyt;
      View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddressLyt == null) {
        break missingId;
      }
      MultipleStopsBinding2 tripsAddress = MultipleStopsBinding2.bind(tripsAddressLyt);

      return new LiveOrderItemBinding(liveOrderItemLyt, reportIssueButton, liveBadge,
          orderHeader, tripsAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. With attachToParent true, parent
    // must be non-null, and the row is added before bind runs, so a bind failure leaves it
    // attached.
    View root = inflater.inflate(R.layout.live_order_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
