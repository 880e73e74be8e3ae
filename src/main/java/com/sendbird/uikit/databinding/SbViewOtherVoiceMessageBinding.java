/*
 * Wraps a layout whose root view is itself an OtherVoiceMessageView. inflate builds
 * sb_view_other_voice_message, optionally adds it to the parent, and bind checks the root for null
 * and casts it, with no child lookups.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherVoiceMessageView;

public final class SbViewOtherVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final OtherVoiceMessageView rootView;

  @NonNull
  public final OtherVoiceMessageView otherVoiceMessageView;

  private SbViewOtherVoiceMessageBinding(@NonNull OtherVoiceMessageView rootView,
      @NonNull OtherVoiceMessageView otherVoiceMessageView) {
    this.rootView = rootView;
    this.otherVoiceMessageView = otherVoiceMessageView;
  }

  @Override
  @NonNull
  public OtherVoiceMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_other_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewOtherVoiceMessageBinding bind(@NonNull View rootView) {
    // Explicit check for a null argument despite the annotation; the message names only the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is another type. otherVoiceMessageView and
    // getRoot hold this same object.
    OtherVoiceMessageView otherVoiceMessageView = (OtherVoiceMessageView) rootView;

    return new SbViewOtherVoiceMessageBinding((OtherVoiceMessageView) rootView, otherVoiceMessageView);
  }
}
