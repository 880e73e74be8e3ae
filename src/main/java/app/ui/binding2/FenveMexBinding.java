/*
 * Wraps a FenveMexView root and exposes its web view plus, through a nested ScreenHeaderBinding,
 * the views of the included screen header. bind finds the header's root by ID and binds it at
 * once. It then finds the web view and stores the root, the header binding and the web view
 * together.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView;

/**
 * Binds a FenveMexView root. There is no inflate, so the root must already be inflated when it is
 * passed in.
 */
public final class FenveMexBinding implements ViewBinding {
  @NonNull
  public final FenveMexView rootView;

  /**
   * Built by ScreenHeaderBinding.bind on the included header view. A view missing inside the
   * header therefore throws from that call before the webView lookup runs.
   */
  @NonNull
  public final ScreenHeaderBinding screenHeader;

  @NonNull
  public final WebView webView;

  public FenveMexBinding(@NonNull FenveMexView rootView, @NonNull ScreenHeaderBinding screenHeader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FenveMexView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenveMexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screenHeader;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderBinding binding_screenHeader = ScreenHeaderBinding.bind(screenHeader);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FenveMexView.
      return new FenveMexBinding((FenveMexView) rootView, binding_screenHeader, webView);
    }
    // At this point id holds R.id.screenHeader or R.id.webView, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
