/*
 * Binds a small title bar rooted at a ConstraintLayout. bind requires a back button and a title
 * text below the root, and throws with the absent id's name when either is missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final PorterSemiBoldTextView titleTV;

  public TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn,
      @NonNull PorterSemiBoldTextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTV;
      PorterSemiBoldTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only below it. A
      // different root type throws ClassCastException here.
      return new TitleBarBinding((ConstraintLayout) rootView, backBtn, titleTV);
    }
    // With both children absent, backBtn is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
