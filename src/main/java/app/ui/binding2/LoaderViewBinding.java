/*
 * Wraps a root view that must itself be a LoaderView; bind looks up no children and only rejects
 * null before casting.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.root.loader.LoaderView;

public final class LoaderViewBinding implements ViewBinding {
  @NonNull
  public final LoaderView rootView;

  public LoaderViewBinding(@NonNull LoaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type ends in ClassCastException.
    return new LoaderViewBinding((LoaderView) rootView);
  }
}
