/*
 * Binds a layout whose whole content is a single text view, so the rootView and textView fields
 * hold the same object. bind does no child lookup; it only checks the root for null and casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class VehicleHeaderBinding implements ViewBinding {
  @NonNull
  public final PorterRegularTextView rootView;

  @NonNull
  public final PorterRegularTextView textView;

  public VehicleHeaderBinding(@NonNull PorterRegularTextView rootView,
      @NonNull PorterRegularTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public PorterRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHeaderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check rejects a null root with a
    // named exception instead of building a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException. No missing-view message is
    // possible, because no child is searched.
    PorterRegularTextView textView = (PorterRegularTextView) rootView;

    return new VehicleHeaderBinding((PorterRegularTextView) rootView, textView);
  }
}
