/*
 * Binds a confirmation dialog layout whose root is a FrameLayout, keeping its message, subtitle,
 * title and two buttons. inflate builds the view tree from the layout resource, attaches it to the
 * parent only when asked to, and then passes the new root to bind. bind checks six child ids in
 * order and throws a NullPointerException naming the first one it cannot find; the icon is checked
 * but not stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WaypointsDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView messageText;

  @NonNull
  public final PorterRegularButton negativeButton;

  @NonNull
  public final PorterRegularButton positiveButton;

  @NonNull
  public final PorterRegularTextView subtitleText;

  @NonNull
  public final PorterBoldTextView titleText;

  /**
   * Stores the references as given; inflate and bind are the usual ways to obtain an instance.
   */
  public WaypointsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView messageText, @NonNull PorterRegularButton negativeButton,
      @NonNull PorterRegularButton positiveButton, @NonNull PorterRegularTextView subtitleText,
      @NonNull PorterBoldTextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a missing icon is reported before any of the text views or
      // buttons.
      id = AppResources.ViewIds.waypointsIconIV;
      AppCompatImageView waypointsIconIV = ViewBindings.findChildViewById(rootView, id);
      if (waypointsIconIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointsMessageTV;
      PorterRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointsNegativeBtn;
      PorterRegularButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointsPositiveBtn;
      PorterRegularButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointsSubtitleTV;
      PorterRegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointsTitleTV;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs after all children are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new WaypointsDialogBinding((FrameLayout) rootView, messageText, negativeButton,
          positiveButton, subtitleText, titleText);
    }
    // Example: if both buttons are found but waypointsSubtitleTV is not, id still holds that id
    // and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Goes from inflating to binding in one call; attachToParent controls only whether the new root
   * is added to parent.
   */
  @NonNull
  public static WaypointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, and makes inflate return the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(AppResources.LayoutIds.dialog_order_way_points_confirmation, parent, false);
    // Setting attachToParent to true requires a non-null parent, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the inflated view is already inside
    // parent.
    return bind(root);
  }
}
