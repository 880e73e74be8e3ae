/*
 * Wraps an already-built alert view tree and keeps typed references to its title text and its two
 * buttons, so callers reach them without repeated lookups. inflate builds the tree from the layout
 * resource and hands it to bind. bind finds each required child beneath the root, throws if any is
 * absent, and only then constructs the binding. The constructor only stores the views it is given,
 * so bind or inflate is the normal way in.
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

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AppUpdateAlertBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  @NonNull
  public final PorterSemiBoldButton skipUpdateButton;

  @NonNull
  public final PorterSemiBoldButton updateNowButton;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  public AppUpdateAlertBinding(@NonNull FrameLayout root,
        @NonNull PorterSemiBoldTextView titleText,
      @NonNull PorterSemiBoldButton skipUpdateButton,
      @NonNull PorterSemiBoldButton updateNowButton) {
    this.root = root;
    this.titleText = titleText;
    this.skipUpdateButton = skipUpdateButton;
    this.updateNowButton = updateNowButton;
  }

  @NonNull
  public static AppUpdateAlertBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported with its ID below.
    int id;
    missingId: {
      // This row is required but not kept in a field. If it is missing, bind fails here, before
      // the root cast below.
      id = AppResources.ViewIds.appUpdateAlertLyt;
      LinearLayout appUpdateAlertLyt = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateAlertLyt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after the first
      // lookup has passed.
      FrameLayout root = (FrameLayout) rootView;

      id = AppResources.ViewIds.appUpdateTitleText;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skipUpdateBtn;
      PorterSemiBoldButton skipUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (skipUpdateButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateNowBtn;
      PorterSemiBoldButton updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      return new AppUpdateAlertBinding(root, titleText, skipUpdateButton,
          updateNowButton);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if the title is absent, the buttons are never looked up and the title's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attachment, when asked for, is done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.appupdate_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
