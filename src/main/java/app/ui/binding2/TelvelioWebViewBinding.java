package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView;

/**
 * Binding for the Telvelio web view screen. The toolbar is an included header exposed through
 * ScreenHeaderBinding.
 */
public final class TelvelioWebViewBinding implements ViewBinding {
  @NonNull
  public final TelvelioWebView rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScreenHeaderBinding toolbarBinding;

  public TelvelioWebViewBinding(@NonNull TelvelioWebView rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull ScreenHeaderBinding toolbarBinding) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public TelvelioWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelvelioWebViewBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Field names differ from layout ids here. webView comes from ribTelvelioWebView and
      // progressBar from ribTelvelioWebViewProgressbar, so a renamed id must be updated here,
      // not in the field.
      id = AppResources.ViewIds.ribTelvelioWebView;
      WebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ribTelvelioWebViewProgressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.telvelioWebViewToolbar;
      View telvelioWebViewToolbar = ViewBindings.findChildViewById(view, id);
      if (telvelioWebViewToolbar == null) {
        break missingId;
      }
      // Only the header binding is kept; the toolbar view is reached through it.
      ScreenHeaderBinding toolbarBinding = ScreenHeaderBinding.bind(telvelioWebViewToolbar);

      // view must be a TelvelioWebView, or the cast throws after the lookups succeed.
      return new TelvelioWebViewBinding((TelvelioWebView) view, webView, progressBar,
          toolbarBinding);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
