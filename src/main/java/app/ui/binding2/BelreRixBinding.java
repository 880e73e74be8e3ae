/*
 * Gives callers direct references to the child views and nested section bindings of a layout whose
 * root is a BelreRixView. The static bind method looks up each required child by ID in a fixed
 * order and wraps each nested container in its own binding. It then passes everything to the
 * constructor. If any lookup returns null, control leaves the labeled block and a
 * NullPointerException names the first missing ID, so a partial binding is never returned. getRoot
 * hands back the same root view that bind was given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BelreRixBinding implements ViewBinding {
  @NonNull
  public final BelreRixView rootView;

  @NonNull
  public final FranchiseSectionBinding customerInstructionLayout;

  @NonNull
  public final PorterBoldTextView deliveryMessage;

  @NonNull
  public final PorterSemiBoldTextView orderCrn;

  @NonNull
  public final CancelOrderBinding3 orderHelpLayout;

  @NonNull
  public final OrderTimelineBinding orderTrackingLayout;

  @NonNull
  public final InstructionListBinding packagingGuidelinesLayout;

  @NonNull
  public final LoaderBinding packagingLottieContainer;

  @NonNull
  public final ShareOrderBinding shareTrackingDetailsLayout;

  @NonNull
  public final BackButtonBinding toolbarOrderTracking;

  @NonNull
  public final PorterSemiBoldButton viewOrderDetailsButton;

  public BelreRixBinding(@NonNull BelreRixView rootView,
      @NonNull FranchiseSectionBinding customerInstructionLayout,
      @NonNull PorterBoldTextView deliveryMessage, @NonNull PorterSemiBoldTextView orderCrn,
      @NonNull CancelOrderBinding3 orderHelpLayout,
      @NonNull OrderTimelineBinding orderTrackingLayout,
      @NonNull InstructionListBinding packagingGuidelinesLayout,
      @NonNull LoaderBinding packagingLottieContainer,
      @NonNull ShareOrderBinding shareTrackingDetailsLayout,
      @NonNull BackButtonBinding toolbarOrderTracking,
      @NonNull PorterSemiBoldButton viewOrderDetailsButton) {
    this.rootView = rootView;
    this.customerInstructionLayout = customerInstructionLayout;
    this.deliveryMessage = deliveryMessage;
    this.orderCrn = orderCrn;
    this.orderHelpLayout = orderHelpLayout;
    this.orderTrackingLayout = orderTrackingLayout;
    this.packagingGuidelinesLayout = packagingGuidelinesLayout;
    this.packagingLottieContainer = packagingLottieContainer;
    this.shareTrackingDetailsLayout = shareTrackingDetailsLayout;
    this.toolbarOrderTracking = toolbarOrderTracking;
    this.viewOrderDetailsButton = viewOrderDetailsButton;
  }

  @Override
  @NonNull
  public BelreRixView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelreRixBinding bind(@NonNull View rootView) {
    // Reassigned before each search so that, when a break leaves the block, it still holds the ID
    // of the view that was not found.
    int id;
    // A break jumps past the return straight to the throw below, so the first null lookup ends the
    // method and no later view is searched for.
    missingId: {
      id = R.id.customerInstructionLyt;
      // findChildViewById looks only beneath rootView, never at rootView itself, and returns null
      // when nothing carries the ID.
      View customerInstructionLyt = ViewBindings.findChildViewById(rootView, id);
      if (customerInstructionLyt == null) {
        break missingId;
      }
      FranchiseSectionBinding customerInstructionLayout = FranchiseSectionBinding.bind(customerInstructionLyt);

      id = R.id.deliveryMessageTv;
      PorterBoldTextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      // Required but not kept: bind throws if orderActionLyt is absent, yet the binding has no
      // field for it.
      id = R.id.orderActionLyt;
      FrameLayout orderActionLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderActionLyt == null) {
        break missingId;
      }

      id = R.id.orderCrnTv;
      PorterSemiBoldTextView orderCrn = ViewBindings.findChildViewById(rootView, id);
      if (orderCrn == null) {
        break missingId;
      }

      id = R.id.orderHelpLyt;
      View orderHelpLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderHelpLyt == null) {
        break missingId;
      }
      CancelOrderBinding3 orderHelpLayout = CancelOrderBinding3.bind(orderHelpLyt);

      id = R.id.orderTrackingLyt;
      View orderTrackingLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingLyt == null) {
        break missingId;
      }
      OrderTimelineBinding orderTrackingLayout = OrderTimelineBinding.bind(orderTrackingLyt);

      id = R.id.packaging_guidelines_lyt;
      View packagingGuidelinesLyt = ViewBindings.findChildViewById(rootView, id);
      if (packagingGuidelinesLyt == null) {
        break missingId;
      }
      InstructionListBinding packagingGuidelinesLayout = InstructionListBinding.bind(packagingGuidelinesLyt);

      id = R.id.packagingLottieContainer;
      View packagingLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (packagingLottieContainer == null) {
        break missingId;
      }
      // The Binding suffix is needed because packagingLottieContainer already names the raw view
      // in this scope; toolbarOrderTrackingBinding below follows the same pattern.
      LoaderBinding packagingLottieContainerBinding = LoaderBinding.bind(packagingLottieContainer);

      id = R.id.shareTrackingDetailsLyt;
      View shareTrackingDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (shareTrackingDetailsLyt == null) {
        break missingId;
      }
      ShareOrderBinding shareTrackingDetailsLayout = ShareOrderBinding.bind(shareTrackingDetailsLyt);

      id = R.id.toolbarOrderTracking;
      View toolbarOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderTracking == null) {
        break missingId;
      }
      BackButtonBinding toolbarOrderTrackingBinding = BackButtonBinding.bind(toolbarOrderTracking);

      id = R.id.viewOrderDetailsBtn;
      PorterSemiBoldButton viewOrderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailsButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-ID message. Argument order must match the
      // constructor.
      return new BelreRixBinding((BelreRixView) rootView,
          customerInstructionLayout, deliveryMessage, orderCrn, orderHelpLayout,
          orderTrackingLayout, packagingGuidelinesLayout, packagingLottieContainerBinding,
          shareTrackingDetailsLayout, toolbarOrderTrackingBinding, viewOrderDetailsButton);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // deliveryMessageTv gives a message ending in id/deliveryMessageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
