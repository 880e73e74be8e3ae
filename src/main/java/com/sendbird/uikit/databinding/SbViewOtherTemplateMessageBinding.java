/*
 * Wraps a layout whose root view is itself an OtherTemplateMessageView. inflate builds
 * sb_view_other_template_message, optionally adds it to the parent, and bind only checks the root
 * for null and casts it, with no children looked up.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;

public final class SbViewOtherTemplateMessageBinding implements ViewBinding {
  @NonNull
  private final OtherTemplateMessageView rootView;

  @NonNull
  public final OtherTemplateMessageView otherMessageView;

  private SbViewOtherTemplateMessageBinding(@NonNull OtherTemplateMessageView rootView,
      @NonNull OtherTemplateMessageView otherMessageView) {
    this.rootView = rootView;
    this.otherMessageView = otherMessageView;
  }

  @Override
  @NonNull
  public OtherTemplateMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherTemplateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_other_template_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewOtherTemplateMessageBinding bind(@NonNull View rootView) {
    // Explicit null check on an annotated parameter; the exception carries only the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException. otherMessageView and getRoot return
    // this same object.
    OtherTemplateMessageView otherMessageView = (OtherTemplateMessageView) rootView;

    return new SbViewOtherTemplateMessageBinding((OtherTemplateMessageView) rootView, otherMessageView);
  }
}
