/*
 * Wraps sb_view_feed_notification, whose root view is itself a FeedNotificationView, so rootView
 * and feedNotification hold the same object. bind checks for null and then casts. inflate creates
 * the view detached, attaches it to parent when attachToParent is true, and returns bind's result.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FeedNotificationView;

public final class SbViewFeedNotificationBinding implements ViewBinding {
  @NonNull
  private final FeedNotificationView rootView;

  @NonNull
  public final FeedNotificationView feedNotification;

  private SbViewFeedNotificationBinding(@NonNull FeedNotificationView rootView,
      @NonNull FeedNotificationView feedNotification) {
    this.rootView = rootView;
    this.feedNotification = feedNotification;
  }

  @Override
  @NonNull
  public FeedNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewFeedNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so no child search happens; a root of another class throws
    // ClassCastException here.
    FeedNotificationView feedNotification = (FeedNotificationView) rootView;
    return new SbViewFeedNotificationBinding((FeedNotificationView) rootView, feedNotification);
  }

  @NonNull
  public static SbViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_feed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SbViewFeedNotificationBinding.bind(root);
  }
}
