/*
 * Checks that a SubscriptionWebView contains its progress bar, header and web view, then returns
 * an object that keeps only the root. bind looks the three children up in order and throws
 * NullPointerException naming the first missing ID. None of the children is stored.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.webview.SubscriptionWebView;

public final class SubscriptionWebViewBinding implements ViewBinding {
  @NonNull
  public final SubscriptionWebView rootView;

  public SubscriptionWebViewBinding(@NonNull SubscriptionWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SubscriptionWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenHeader;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      // The header binding is built and discarded; any exception it throws still ends this bind.
      ScreenHeaderBinding.bind(screenHeader);

      id = AppResources.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SubscriptionWebView.
      return new SubscriptionWebViewBinding((SubscriptionWebView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
