/*
 * Binds a FrameLayout-rooted card with call and mail icons and title and subtitle texts. bind
 * checks five children by id in a fixed order and throws on the first one that is missing.
 * Otherwise it returns a binding that holds four of them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CallMailCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView mailIcon;

  @NonNull
  public final PorterSemiBoldTextView subtitleText;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public CallMailCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatImageView mailIcon, @NonNull PorterSemiBoldTextView subtitleText,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.mailIcon = mailIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallMailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.call_iv;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      // The content layout must be present or bind throws, but it is not passed to the
      // constructor, so no field refers to it.
      id = AppResources.ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This lookup runs only if the call icon and content were found, so when several views are
      // missing the message names the earliest one in this order.
      id = AppResources.ViewIds.mail_iv;
      AppCompatImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTV;
      PorterSemiBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTV;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed; any other root class
      // throws ClassCastException here.
      return new CallMailCardBinding((FrameLayout) rootView, callIcon, mailIcon, subtitleText,
          titleText);
    }
    // id was last set by the failed lookup, so the message names that view. For example, a missing
    // mail icon reports the resource name of AppResources.ViewIds.mail_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
