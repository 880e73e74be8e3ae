/*
 * Wraps a layout whose root is itself a PorterSemiBoldTextView, so the binding holds only that one
 * view and needs no child lookups.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SemiBoldTextBinding implements ViewBinding {
  @NonNull
  public final PorterSemiBoldTextView rootView;

  public SemiBoldTextBinding(@NonNull PorterSemiBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PorterSemiBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SemiBoldTextBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, so it is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    PorterSemiBoldTextView view = (PorterSemiBoldTextView) rootView;
    return new SemiBoldTextBinding(view);
  }
}
