/*
 * Wraps an inflated BriveRaWebViewView in typed references to its web view, progress bar and
 * toolbar. The static bind resolves each child by id in a fixed order and wraps the toolbar child
 * in its own ToolbarBinding. When every child is found, it returns a binding whose fields are all
 * non-null; otherwise it stops at the first absent id and throws an exception naming it.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView;

/**
 * A view binding for UI elements of the {@link BriveRaWebViewView}.
 */
public final class BriveRaWebViewBinding implements ViewBinding {
  @NonNull
  public final BriveRaWebViewView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public BriveRaWebViewBinding(@NonNull BriveRaWebViewView rootView,
      @NonNull WebView webView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public BriveRaWebViewView getRoot() {
    return rootView;
  }

  @NonNull
  public static BriveRaWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the absent child: with web view and
    // progress bar found but no toolbar, it still holds ViewIds.webViewToolbar when the message is
    // built.
    int id;
    missingId: {
      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.webViewProgressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      // The toolbar child reaches ToolbarBinding.bind only after the null check above, so the
      // nested binding is given a non-null view.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(webViewToolbar);

      // The cast requires rootView to be a BriveRaWebViewView.
      return new BriveRaWebViewBinding((BriveRaWebViewView) rootView, webView,
          progressBar, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
