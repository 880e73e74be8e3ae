/*
 * Binds an alert layout with a title, a message and one button under a FrameLayout root. inflate
 * creates the view from the alert layout and hands it to bind. bind resolves the button, the
 * message and the title in that order. It stops at the first absent child with a
 * NullPointerException carrying that child's resource name.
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

public final class InfoAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterSemiBoldButton infoAlertBtn;

  @NonNull
  public final PorterRegularTextView infoAlertMessage;

  @NonNull
  public final PorterRegularTextView infoAlertTitle;

  public InfoAlertBinding(@NonNull FrameLayout rootView,
      @NonNull PorterSemiBoldButton infoAlertBtn, @NonNull PorterRegularTextView infoAlertMessage,
      @NonNull PorterRegularTextView infoAlertTitle) {
    this.rootView = rootView;
    this.infoAlertBtn = infoAlertBtn;
    this.infoAlertMessage = infoAlertMessage;
    this.infoAlertTitle = infoAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when all three children exist under the root. The root itself is cast to
   * FrameLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  public static InfoAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.infoAlertBtn;
      PorterSemiBoldButton infoAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoAlertMessage;
      PorterRegularTextView infoAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoAlertTitle;
      PorterRegularTextView infoAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertTitle == null) {
        break missingId;
      }

      return new InfoAlertBinding((FrameLayout) rootView, infoAlertBtn, infoAlertMessage,
          infoAlertTitle);
    }
    // Only reachable through a break, at which point id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, and the method attaches the view itself below.
    View root = inflater.inflate(AppResources.LayoutIds.info_alert_layout, parent, false);
    // With true, a null parent fails at addView. The view is attached before bind, so it remains
    // in the parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
