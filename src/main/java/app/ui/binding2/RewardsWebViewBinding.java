/*
 * Binds the root web view type to two nested sections, each held as its own binding object rather
 * than as a raw view. bind finds each container by ID and wraps it at once. It throws a
 * NullPointerException naming the first ID that has no matching view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView;

public final class RewardsWebViewBinding implements ViewBinding {
  @NonNull
  public final PorterWebViewView rootView;

  @NonNull
  public final RewardsSplashBinding rewardsSplashLayout;

  @NonNull
  public final WebViewLayoutBinding webViewLayout;

  public RewardsWebViewBinding(@NonNull PorterWebViewView rootView,
      @NonNull RewardsSplashBinding rewardsSplashLayout,
      @NonNull WebViewLayoutBinding webViewLayout) {
    this.rootView = rootView;
    this.rewardsSplashLayout = rewardsSplashLayout;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public PorterWebViewView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The splash container is found and bound before the second container is searched, so a
      // missing splash stops bind before that lookup runs.
      id = R.id.porterRewardsSplashLyt;
      View porterRewardsSplashLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterRewardsSplashLyt == null) {
        break missingId;
      }
      RewardsSplashBinding rewardsSplashLayout = RewardsSplashBinding.bind(porterRewardsSplashLyt);

      id = R.id.porterWebViewLyt;
      View porterWebViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterWebViewLyt == null) {
        break missingId;
      }
      WebViewLayoutBinding webViewLayout = WebViewLayoutBinding.bind(porterWebViewLyt);

      // The root is cast only after both nested bindings exist, so a wrong root type surfaces as
      // ClassCastException here.
      return new RewardsWebViewBinding((PorterWebViewView) rootView, rewardsSplashLayout,
          webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
