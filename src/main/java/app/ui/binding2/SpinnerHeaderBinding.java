/*
 * Binds a layout whose only view is its root text view. inflate builds spinner_header_lyt and
 * passes it to bind, which checks for null and casts it. The same view is stored both as rootView
 * and as headerText, so both fields refer to one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SpinnerHeaderBinding implements ViewBinding {
  @NonNull
  public final PorterRegularTextView rootView;

  @NonNull
  public final PorterRegularTextView headerText;

  public SpinnerHeaderBinding(@NonNull PorterRegularTextView rootView,
      @NonNull PorterRegularTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public PorterRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text is the root itself, so no child lookup is done and no missing-id error can
    // occur; a root of another type throws ClassCastException.
    PorterRegularTextView headerText = (PorterRegularTextView) rootView;

    return new SpinnerHeaderBinding((PorterRegularTextView) rootView, headerText);
  }

  @NonNull
  public static SpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.spinner_header_lyt, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
