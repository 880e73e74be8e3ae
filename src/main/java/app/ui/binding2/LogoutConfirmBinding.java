/*
 * Binds the logout confirmation layout, whose root is a FrameLayout holding cancel and confirm
 * buttons and a title. inflate builds the layout and hands its root to bind. bind checks four
 * required children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LogoutConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularButton cancelButton;

  @NonNull
  public final PorterRegularButton confirmLogoutButton;

  @NonNull
  public final PorterSemiBoldTextView logoutAlertTitle;

  public LogoutConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularButton cancelButton,
      @NonNull PorterRegularButton confirmLogoutButton,
      @NonNull PorterSemiBoldTextView logoutAlertTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmLogoutButton = confirmLogoutButton;
    this.logoutAlertTitle = logoutAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so bind runs on the new root alone, and adds the root to parent
   * only when asked. Passing parent to inflate still lets the root take its layout params from it.
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_confirm_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId:
    {
      id = R.id.cancelBtn;
      PorterRegularButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmLogoutBtn;
      PorterRegularButton confirmLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogoutButton == null) {
        break missingId;
      }

      // The alert container must exist; if it is absent, bind stops here with the missing-view
      // error just as for the other children.
      id = R.id.logoutAlertLyt;
      LinearLayout logoutAlertLyt = ViewBindings.findChildViewById(rootView, id);
      if (logoutAlertLyt == null) {
        break missingId;
      }

      id = R.id.logoutAlertTitle;
      PorterSemiBoldTextView logoutAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutAlertTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all four children have been found.
      return new LogoutConfirmBinding((FrameLayout) rootView, cancelButton, confirmLogoutButton,
          logoutAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
