/*
 * Holds typed references to the add_email_alert layout's views: a FrameLayout root with a message
 * text, a title text and a button. inflate builds the layout from its resource and hands the new
 * root to bind. bind looks up each child by id in a fixed order, then either returns a binding or
 * throws naming the first id it could not find. Callers read the public final fields after either
 * call, and nothing reassigns them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddEmailAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView alertMessage;

  @NonNull
  public final PorterSemiBoldTextView alertTitle;

  @NonNull
  public final PorterBoldButton addEmailBtn;

  public AddEmailAlertBinding(@NonNull FrameLayout rootView, @NonNull PorterRegularTextView alertMessage,
      @NonNull PorterSemiBoldTextView alertTitle, @NonNull PorterBoldButton addEmailBtn) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.addEmailBtn = addEmailBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The order is message, then title, then button. For example, if the title is absent, id still
   * holds the title id when the block is left, so the exception names that view and the button is
   * never looked up.
   */
  @NonNull
  public static AddEmailAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.ViewIds.addEmailAlertMessage;
      PorterRegularTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addEmailAlertTitle;
      PorterSemiBoldTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addEmailBtn;
      PorterBoldButton addEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEmailBtn == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new AddEmailAlertBinding((FrameLayout) rootView, alertMessage, alertTitle,
          addEmailBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddEmailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. Attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.add_email_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
