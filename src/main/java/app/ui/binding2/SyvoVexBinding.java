/*
 * Binds a layout that consists only of a SyvoVexView root, so the binding holds no child views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexView;

public final class SyvoVexBinding implements ViewBinding {
  @NonNull
  public final SyvoVexView root;

  public SyvoVexBinding(@NonNull SyvoVexView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public SyvoVexView getRoot() {
    return root;
  }

  @NonNull
  public static SyvoVexBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks rootView for null itself. A root that is not a
    // SyvoVexView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SyvoVexBinding((SyvoVexView) rootView);
  }
}
