/*
 * Binds a RelativeLayout that holds a progress bar, a WebView and an included dismissible header.
 * bind finds the three children by id in order. The header's root goes through its own binding,
 * and the result stores that nested binding next to the two plain views.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * A nested binding for the included header rather than the header's root view, so the header's
   * inner views are reached through it.
   */
  @NonNull
  public final DismissibleHeaderBinding webViewHeader;

  /**
   * Stores the views and the nested header binding without checks; bind gathers them from one
   * root.
   */
  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView, @NonNull DismissibleHeaderBinding webViewHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewHeader = webViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Three lookups end in this block; a missing progressBar, webView or webViewHeader leaves its
    // id in id for the message.
    missingId: {
      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webViewHeader;
      // Typed as View because only the root of the included header is needed before it is wrapped
      // by its own binding.
      View webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }
      DismissibleHeaderBinding binding_webViewHeader = DismissibleHeaderBinding.bind(webViewHeader);

      // The cast requires the root to be a RelativeLayout.
      return new WebViewBinding((RelativeLayout) rootView, progressBar, webView,
          binding_webViewHeader);
    }
    // Reached only after a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
