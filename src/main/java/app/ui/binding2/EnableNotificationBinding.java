/*
 * Binds a notification prompt whose root is the custom EnableNotificationView, exposing its action
 * text, close button and message text. bind checks four IDs beneath the root in order, keeps three
 * of them, and throws an exception naming the first ID it cannot find. The class has no inflate
 * method, so callers must pass a root view that already exists.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class EnableNotificationBinding implements ViewBinding {
  @NonNull
  public final EnableNotificationView rootView;

  @NonNull
  public final PorterBoldTextView actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final PorterRegularTextView enableNotificationText;

  public EnableNotificationBinding(@NonNull EnableNotificationView rootView,
      @NonNull PorterBoldTextView actionButton, @NonNull AppCompatImageButton closeButton,
      @NonNull PorterRegularTextView enableNotificationText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.enableNotificationText = enableNotificationText;
  }

  @Override
  @NonNull
  public EnableNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableNotificationBinding bind(@NonNull View rootView) {
    // Set before each search, so a break leaves the missing ID here for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.actionBtn;
      PorterBoldTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeIV;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The prompt image is required but never stored; if it is absent, bind fails on that alone.
      id = AppResources.ViewIds.enableNotificationIV;
      AppCompatImageView enableNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enableNotificationTV;
      PorterRegularTextView enableNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationText == null) {
        break missingId;
      }

      // The root must be an EnableNotificationView; any other type throws ClassCastException even
      // when every child was found.
      return new EnableNotificationBinding((EnableNotificationView) rootView, actionButton,
          closeButton, enableNotificationText);
    }
    // For example, if closeIV is missing, id holds it and the message carries its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
