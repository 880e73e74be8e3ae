/*
 * Wraps any View as a ViewBinding without looking up any children.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PlainViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainViewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this explicit check rejects it
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlainViewBinding(rootView);
  }
}
