/*
 * Collects the views of a ConstraintLayout-rooted layout that has a title, a message, a line view
 * and a retry button. bind looks up five children in order, passes four of them to the
 * constructor, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SessionExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View sessionExpiredLineView;

  @NonNull
  public final PorterSemiBoldTextView sessionExpiredMsgTV;

  @NonNull
  public final PorterRegularButton sessionExpiredRetryBtn;

  @NonNull
  public final PorterSemiBoldTextView sessionExpiredTV;

  /**
   * Stores the given views. It does no lookup, so bind is where presence is checked.
   */
  public SessionExpiredBinding(@NonNull ConstraintLayout rootView, @NonNull View sessionExpiredLineView,
      @NonNull PorterSemiBoldTextView sessionExpiredMsgTV,
      @NonNull PorterRegularButton sessionExpiredRetryBtn,
      @NonNull PorterSemiBoldTextView sessionExpiredTV) {
    this.root = rootView;
    this.sessionExpiredLineView = sessionExpiredLineView;
    this.sessionExpiredMsgTV = sessionExpiredMsgTV;
    this.sessionExpiredRetryBtn = sessionExpiredRetryBtn;
    this.sessionExpiredTV = sessionExpiredTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The labeled block keeps id pointing at the lookup that failed, so the error names the exact
   * missing view rather than a fixed first or last id.
   */
  @NonNull
  public static SessionExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up only to require it: bind fails if it is missing, but no field holds
      // it.
      id = AppResources.ViewIds.cautionAlertIconSEIV;
      AppCompatImageView cautionAlertIconSEIV = ViewBindings.findChildViewById(rootView, id);
      if (cautionAlertIconSEIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionExpiredLineView;
      View sessionExpiredLineView = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredLineView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionExpiredMsgTV;
      PorterSemiBoldTextView sessionExpiredMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredMsgTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionExpiredRetryBtn;
      // The generic lookup result is cast to PorterRegularButton on assignment, so a view of
      // another class under this id throws ClassCastException.
      PorterRegularButton sessionExpiredRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredRetryBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sessionExpiredTV;
      PorterSemiBoldTextView sessionExpiredTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new SessionExpiredBinding((ConstraintLayout) rootView, sessionExpiredLineView,
          sessionExpiredMsgTV, sessionExpiredRetryBtn, sessionExpiredTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
