/*
 * Wraps a view that is itself a LoaderView; bind does no child lookups, only a null check and a
 * cast.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.root.loader.LoaderView;

public final class LoaderViewBinding2 implements ViewBinding {
  @NonNull
  public final LoaderView root;

  public LoaderViewBinding2(@NonNull LoaderView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LoaderView getRoot() {
    return root;
  }

  @NonNull
  public static LoaderViewBinding2 bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is rejected here by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException.
    LoaderView root = (LoaderView) rootView;
    return new LoaderViewBinding2(root);
  }
}
