/*
 * Binds a screen under a custom root view that shows a WebView together with a Lottie animation
 * view and an included toolbar. bind finds four required children in order and wraps the toolbar
 * child in its own ToolbarBinding. It throws naming the first absent id. The progress bar it
 * checks for is not exposed as a field.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;

/**
 * Binds the web view screen. The layout's top view must be a TalbeRenWebViewView.
 */
public final class TalbeRenWebViewBinding implements ViewBinding {
  @NonNull
  public final TalbeRenWebViewView rootView;

  /**
   * A Lottie view found by id, kept next to the web view it sits beside in the layout.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final WebView webView;

  /**
   * A nested binding, not a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding webViewToolbar;

  public TalbeRenWebViewBinding(@NonNull TalbeRenWebViewView rootView,
      @NonNull LottieAnimationView animationView, @NonNull WebView webView,
      @NonNull ToolbarBinding webViewToolbar) {
    // Assigns the four references without checks; bind is the path that guarantees they share one
    // root.
    this.rootView = rootView;
    this.animationView = animationView;
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public TalbeRenWebViewView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalbeRenWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out with id naming the view that
      // was absent.
      id = AppResources.ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The progress bar must be present for bind to succeed, though no field keeps it.
      id = AppResources.ViewIds.webViewProgressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      // The nested bind runs last, so every plain lookup has already succeeded when it runs;
      // anything it throws propagates out of this method unchanged.
      ToolbarBinding binding_webViewToolbar = ToolbarBinding.bind(webViewToolbar);

      // The root cast comes after every lookup, so a missing child is reported by name before a
      // root type mismatch is seen.
      return new TalbeRenWebViewBinding((TalbeRenWebViewView) rootView, animationView,
          webView, binding_webViewToolbar);
    }
    // id still holds the failing id, for example webViewProgressbar if the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
