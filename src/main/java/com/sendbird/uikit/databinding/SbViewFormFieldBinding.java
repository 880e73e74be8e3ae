/*
 * Wraps sb_view_form_field, whose root is itself a FormFieldView, and exposes it through both
 * getRoot and the formFieldView field. inflate creates the view without attaching it, adds it to
 * parent when asked, and passes it to bind, which rejects null and casts.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FormFieldView;

public final class SbViewFormFieldBinding implements ViewBinding {
  @NonNull
  private final FormFieldView rootView;

  @NonNull
  public final FormFieldView formFieldView;

  private SbViewFormFieldBinding(@NonNull FormFieldView rootView,
      @NonNull FormFieldView formFieldView) {
    this.rootView = rootView;
    this.formFieldView = formFieldView;
  }

  @Override
  @NonNull
  public FormFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewFormFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here instead of producing a binding.
    FormFieldView formFieldView = (FormFieldView) rootView;
    return new SbViewFormFieldBinding((FormFieldView) rootView, formFieldView);
  }

  @NonNull
  public static SbViewFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SbViewFormFieldBinding.bind(root);
  }
}
