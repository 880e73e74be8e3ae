/*
 * Wraps a layout whose root view is itself an OtherMultipleFilesMessageView, so there are no
 * children to look up. inflate builds sb_view_other_multiple_files_message, optionally adds it to
 * the parent, and bind only checks and casts the root.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;

public final class SbViewOtherMultipleFilesMessageBinding implements ViewBinding {
  @NonNull
  private final OtherMultipleFilesMessageView rootView;

  @NonNull
  public final OtherMultipleFilesMessageView otherMultipleFilesMessageView;

  private SbViewOtherMultipleFilesMessageBinding(
      @NonNull OtherMultipleFilesMessageView rootView,
      @NonNull OtherMultipleFilesMessageView otherMultipleFilesMessageView) {
    this.rootView = rootView;
    this.otherMultipleFilesMessageView = otherMultipleFilesMessageView;
  }

  @Override
  @NonNull
  public OtherMultipleFilesMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherMultipleFilesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_other_multiple_files_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewOtherMultipleFilesMessageBinding bind(@NonNull View rootView) {
    // Explicit check for a caller that passes null despite the annotation; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is a different view type. The public
    // field and getRoot then both return this one object.
    OtherMultipleFilesMessageView otherMultipleFilesMessageView = (OtherMultipleFilesMessageView) rootView;

    return new SbViewOtherMultipleFilesMessageBinding((OtherMultipleFilesMessageView) rootView, otherMultipleFilesMessageView);
  }
}
