/*
 * Gives typed access to the views of the confirm_email_alert layout, so callers need not look them
 * up by id each time. inflate builds the views from that layout and passes the root to bind. bind
 * finds the four child views in a fixed order and calls the constructor only once all four are
 * found, so every field of a returned binding is set. The root must be a FrameLayout, because bind
 * casts it to that type.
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

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ConfirmEmailAlertBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to FrameLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView confirmEmailAlertMessage;

  @NonNull
  public final PorterSemiBoldTextView confirmEmailAlertTitle;

  @NonNull
  public final PorterSemiBoldButton editEmailBtn;

  @NonNull
  public final PorterSemiBoldButton sendConfirmationBtn;

  /**
   * Stores the given views as they are, with no lookup or null check, so the NonNull promise rests
   * on callers such as bind.
   */
  public ConfirmEmailAlertBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView confirmEmailAlertMessage,
      @NonNull PorterSemiBoldTextView confirmEmailAlertTitle,
      @NonNull PorterSemiBoldButton editEmailBtn,
      @NonNull PorterSemiBoldButton sendConfirmationBtn) {
    this.rootView = rootView;
    this.confirmEmailAlertMessage = confirmEmailAlertMessage;
    this.confirmEmailAlertTitle = confirmEmailAlertTitle;
    this.editEmailBtn = editEmailBtn;
    this.sendConfirmationBtn = sendConfirmationBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when a parent is given. The parent still supplies layout
    // parameters, and the call returns the layout's own root instead of the parent, which is the
    // view bind needs. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.confirm_email_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves this block, skips the return and goes to the error path, where id still holds
    // the lookup that failed; since the lookups run in order, a layout missing both the message
    // and a button reports the message's id.
    missingId: {
      id = R.id.confirmEmailAlertMessage;
      PorterRegularTextView confirmEmailAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAlertMessage == null) {
        break missingId;
      }

      id = R.id.confirmEmailAlertTitle;
      PorterSemiBoldTextView confirmEmailAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAlertTitle == null) {
        break missingId;
      }

      id = R.id.editEmailBtn;
      PorterSemiBoldButton editEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (editEmailBtn == null) {
        break missingId;
      }

      id = R.id.sendConfirmationBtn;
      PorterSemiBoldButton sendConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendConfirmationBtn == null) {
        break missingId;
      }

      return new ConfirmEmailAlertBinding((FrameLayout) rootView, confirmEmailAlertMessage,
          confirmEmailAlertTitle, editEmailBtn, sendConfirmationBtn);
    }
    // Turns the numeric id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
