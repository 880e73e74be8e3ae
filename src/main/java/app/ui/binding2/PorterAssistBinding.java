/*
 * Binds a layout with a RelativeLayout root and keeps four children as fields: the add button's
 * text and container, plus the title and subtitle texts. bind checks nine IDs in a fixed order,
 * confirming five of them without keeping them, and throws naming the first ID that is missing.
 * There is no inflate method, so the root must come from elsewhere.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PorterAssistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView addBtnTxt;

  @NonNull
  public final ConstraintLayout addPorterAssistButton;

  @NonNull
  public final PorterRegularTextView subtitleTxt;

  @NonNull
  public final PorterRegularTextView titleTxt;

  public PorterAssistBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterRegularTextView addBtnTxt,
      @NonNull ConstraintLayout addPorterAssistButton,
      @NonNull PorterRegularTextView subtitleTxt, @NonNull PorterRegularTextView titleTxt) {
    this.rootView = rootView;
    this.addBtnTxt = addBtnTxt;
    this.addPorterAssistButton = addPorterAssistButton;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorterAssistBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after the block names the first missing view in
    // this order.
    int id;
    missingId: {
      id = AppResources.ViewIds.addBtnTxt;
      PorterRegularTextView addBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addPorterAssistButton;
      ConstraintLayout addPorterAssistButton = ViewBindings.findChildViewById(rootView, id);
      if (addPorterAssistButton == null) {
        break missingId;
      }

      // From here through the includePorterAssistLyt check, each lookup only confirms the view
      // exists. A layout lacking any of these IDs fails to bind, even though the result holds none
      // of them.
      id = AppResources.ViewIds.animContainer;
      FrameLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.animView;
      // LottieAnimationView comes from the Lottie library. The typed assignment throws
      // ClassCastException if this ID belongs to another view class.
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrowEnd;
      AppCompatImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.includePorterAssistLyt;
      FrameLayout includePorterAssistLyt = ViewBindings.findChildViewById(rootView, id);
      if (includePorterAssistLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTxt;
      PorterRegularTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTxt;
      PorterRegularTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Built only after all nine checks pass. The root is cast to RelativeLayout here, and a root
      // of a different type throws ClassCastException.
      return new PorterAssistBinding((RelativeLayout) rootView, addBtnTxt, addPorterAssistButton,
          subtitleTxt, titleTxt);
    }
    // getResourceName yields the package:type/entry form of the ID for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
