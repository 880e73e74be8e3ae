/*
 * Binds the views of a cancel-order screen whose root is a CancelOrderView to typed fields, so
 * callers reach each child without repeated lookups. The static bind method searches the root's
 * subtree for each required id in a fixed order and wraps two included sub-layouts in their own
 * binding classes. It then passes everything to the constructor. If any lookup returns null,
 * control leaves the labelled block with that id still held in a local variable, and an exception
 * names the resource. getRoot returns the same root the fields were found under, so the binding
 * and its views share one view tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Every field is final and set once by the constructor, which stores what it is given without
 * checking it. Only bind guarantees that each view was actually found.
 */
public final class CancelOrderBinding implements ViewBinding {
  @NonNull
  public final CancelOrderView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final PorterSemiBoldTextView cancelOrderTitle;

  @NonNull
  public final PorterRegularEditText cancellationComment;

  /**
   * Holds a nested binding rather than a view; the views of the included confirmation layout are
   * reached through it.
   */
  @NonNull
  public final CancelFlowBinding cancellationConfirmation;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PorterSemiBoldTextView messageText;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final PorterRegularButton proceedButton;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final NestedScrollView reasonsLayout;

  /**
   * A child found by id inside the root. It is a different object from rootView, which is the
   * CancelOrderView passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Also a nested binding, built from the included layout found under the success layout id.
   */
  @NonNull
  public final CloseDialogBinding successLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  public CancelOrderBinding(@NonNull CancelOrderView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull PorterSemiBoldTextView cancelOrderTitle,
      @NonNull PorterRegularEditText cancellationComment,
      @NonNull CancelFlowBinding cancellationConfirmation, @NonNull AppCompatImageView closeIcon,
      @NonNull PorterSemiBoldTextView messageText, @NonNull LinearLayout messageLayout,
      @NonNull PorterRegularButton proceedButton, @NonNull RadioGroup reasonsRadioGroup,
      @NonNull NestedScrollView reasonsLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull CloseDialogBinding successLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelOrderTitle = cancelOrderTitle;
    this.cancellationComment = cancellationComment;
    this.cancellationConfirmation = cancellationConfirmation;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.messageLayout = messageLayout;
    this.proceedButton = proceedButton;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.reasonsLayout = reasonsLayout;
    this.rootLayout = rootLayout;
    this.successLayout = successLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CancelOrderView getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups decides which id is reported when several are missing, because only
   * the first null one is named. For example, if both bottomLyt and titleLyt are absent, the
   * message names bottomLyt.
   */
  @NonNull
  public static CancelOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.bottomLyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrderTitleTV;
      PorterSemiBoldTextView cancelOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTitle == null) {
        break missingId;
      }

      id = R.id.cancellationComment;
      PorterRegularEditText cancellationComment = ViewBindings.findChildViewById(rootView, id);
      if (cancellationComment == null) {
        break missingId;
      }

      id = R.id.cancellationConfirmationLyt;
      // Fetched as a plain View because it is the root of an included layout; typed access comes
      // from the nested binding built from it just below.
      View cancellationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cancellationConfirmation == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining outer
      // lookups run.
      CancelFlowBinding binding_cancellationConfirmation = CancelFlowBinding.bind(cancellationConfirmation);

      id = R.id.closeIv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      PorterSemiBoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageLyt;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      PorterRegularButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.radioGroupReasonsHolder;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.reasonsLyt;
      NestedScrollView reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.successLyt;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      // Built the same way as the confirmation binding, right after its included root is found.
      CloseDialogBinding binding_successLayout = CloseDialogBinding.bind(successLayout);

      id = R.id.titleLyt;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CancelOrderView. Any other root type
      // passes every lookup and then throws ClassCastException here.
      return new CancelOrderBinding((CancelOrderView) rootView, bottomLayout, cancelOrderTitle,
          cancellationComment, binding_cancellationConfirmation, closeIcon, messageText,
          messageLayout, proceedButton, reasonsRadioGroup, reasonsLayout, rootLayout,
          binding_successLayout, titleLayout);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
