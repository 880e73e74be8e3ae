/*
 * Gives typed access to a screen rooted in a WebViewView by holding two nested bindings instead of
 * plain views. bind finds each sub-layout by id and hands it to that binding's own bind method,
 * first the splash and then the web-view part. Because bind works in this order, a splash section
 * that is missing or fails to bind stops the process before the web-view part is looked up. There
 * is no inflate method, so the root must already exist.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.webview.WebViewView;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  public final WebViewView rootView;

  @NonNull
  public final RewardsSplashBinding splashBinding;

  @NonNull
  public final WebViewBinding webViewBinding;

  public WebViewBinding2(@NonNull WebViewView rootView, @NonNull RewardsSplashBinding splashBinding,
      @NonNull WebViewBinding webViewBinding) {
    this.rootView = rootView;
    this.splashBinding = splashBinding;
    this.webViewBinding = webViewBinding;
  }

  @Override
  @NonNull
  public WebViewView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.porterRewardsSplashLyt;
      View splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }
      // The splash binding is built here, before webViewLyt is looked up. Any failure inside
      // RewardsSplashBinding.bind therefore surfaces first and does not pass through this method's
      // error path.
      RewardsSplashBinding splashBinding = RewardsSplashBinding.bind(splashView);

      id = AppResources.ViewIds.webViewLyt;
      View webViewView = ViewBindings.findChildViewById(rootView, id);
      if (webViewView == null) {
        break missingId;
      }
      WebViewBinding webViewBinding = WebViewBinding.bind(webViewView);

      // The root must be a WebViewView. This line runs only after both nested bindings were
      // created, so both nested fields are always set.
      return new WebViewBinding2((WebViewView) rootView, splashBinding, webViewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
