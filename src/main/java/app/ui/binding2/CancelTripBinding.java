/*
 * Binds the views of a layout whose root is a CancelTripView, so callers reach each child through
 * a typed final field instead of repeated id lookups. The static bind method walks a fixed list of
 * ids in order, stops at the first one not found and throws a NullPointerException naming that id.
 * It calls the constructor only when every lookup succeeds. Two of the checked layouts must exist
 * but are not kept in fields, and getRoot hands back the same root view that bind was given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CancelTripBinding implements ViewBinding {
  /**
   * Typed as CancelTripView, so bind casts its argument once and getRoot returns that type with no
   * further cast.
   */
  @NonNull
  public final CancelTripView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView title;

  @NonNull
  public final PorterRegularTextView chargeMessage;

  @NonNull
  public final PorterRegularEditText comment;

  @NonNull
  public final PorterRegularButton goBackButton;

  @NonNull
  public final RadioGroup reasonsGroup;

  @NonNull
  public final NestedScrollView reasonsLayout;

  @NonNull
  public final PorterRegularButton submitButton;

  public CancelTripBinding(@NonNull CancelTripView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull CoordinatorLayout rootLayout, @NonNull PorterSemiBoldTextView title,
      @NonNull PorterRegularTextView chargeMessage, @NonNull PorterRegularEditText comment,
      @NonNull PorterRegularButton goBackButton, @NonNull RadioGroup reasonsGroup,
      @NonNull NestedScrollView reasonsLayout, @NonNull PorterRegularButton submitButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.title = title;
    this.chargeMessage = chargeMessage;
    this.comment = comment;
    this.goBackButton = goBackButton;
    this.reasonsGroup = reasonsGroup;
    this.reasonsLayout = reasonsLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CancelTripView getRoot() {
    return rootView;
  }

  /**
   * Every listed id must be present under rootView. The constructor is reached only from the end
   * of the labeled block, so a partly found set of views never produces a binding.
   */
  @NonNull
  public static CancelTripBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it still names the view that was not
    // found, which the code below the block turns into the message.
    int id;
    missingId: {
      // This layout is looked up only to require that it exists; it is not passed to the
      // constructor.
      id = AppResources.ViewIds.bottomActionsLyt;
      LinearLayout bottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripBottomLyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripRootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripTitle;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationChargeMsg;
      PorterRegularTextView chargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (chargeMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationComment;
      PorterRegularEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goBackBtn;
      PorterRegularButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioGroupReasonsHolder;
      RadioGroup reasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reasonsLyt;
      NestedScrollView reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submitBtn;
      PorterRegularButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Like the first lookup, this one only checks presence. Because it is the last check, a
      // layout lacking only this view fails here after all the other views have been found.
      id = AppResources.ViewIds.titleLyt;
      LinearLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
      if (titleLyt == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of another type gets
      // through all eleven checks before failing with ClassCastException.
      return new CancelTripBinding((CancelTripView) rootView, bottomLayout, rootLayout, title,
          chargeMessage, comment, goBackButton, reasonsGroup, reasonsLayout, submitButton);
    }
    // Example: if both the title and the submit button are missing, the title lookup breaks first,
    // so the message carries the package:type/entry name that getResourceName returns for
    // cancelTripTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
