/*
 * Wraps the sb_view_chat_notification layout, whose root is itself a ChatNotificationView, in a
 * ViewBinding. Callers either call inflate, which creates the view and passes it to bind, or hand
 * an existing view straight to bind. Either way, getRoot and chatNotification return the same view
 * object.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ChatNotificationView;

public final class SbViewChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ChatNotificationView rootView;

  @NonNull
  public final ChatNotificationView chatNotification;

  private SbViewChatNotificationBinding(@NonNull ChatNotificationView rootView,
      @NonNull ChatNotificationView chatNotification) {
    this.rootView = rootView;
    this.chatNotification = chatNotification;
  }

  @Override
  @NonNull
  public ChatNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewChatNotificationBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, because casting null
    // below would succeed and pass null through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the only view bound; a root of any other class
    // throws ClassCastException here.
    ChatNotificationView chatNotification = (ChatNotificationView) rootView;
    return new SbViewChatNotificationBinding((ChatNotificationView) rootView, chatNotification);
  }

  @NonNull
  public static SbViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and makes the call
    // return the new root instead of parent, so bind always gets the layout's own view.
    View root = inflater.inflate(R.layout.sb_view_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SbViewChatNotificationBinding.bind(root);
  }
}
