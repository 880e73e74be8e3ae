/*
 * Binds a layout with a RelativeLayout root holding a WebView and a nested dismissible header.
 * bind finds the WebView, casts the root, then finds and binds the header. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DismissibleHeaderBinding header;

  @NonNull
  public final WebView webView;

  /**
   * The parameters take the WebView before the header, the reverse of the field declaration order.
   * Positional callers must follow the parameter order.
   */
  public WebViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webView, @NonNull DismissibleHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of another type raises ClassCastException
      // before webViewHeader is checked, even when that header is absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = AppResources.ViewIds.webViewHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built only after its view is found. Anything it throws propagates
      // unchanged instead of producing the missing-id message.
      DismissibleHeaderBinding binding_header = DismissibleHeaderBinding.bind(header);

      return new WebViewLayoutBinding(root, webView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
