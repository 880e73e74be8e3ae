/*
 * Binds a single-animation layout: bind finds the LottieAnimationView under the root and wraps it
 * together with the root, which must be a FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RewardsSplashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView ivRewardsSplash;

    public RewardsSplashBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView ivRewardsSplash) {
        this.rootView = rootView;
        this.ivRewardsSplash = ivRewardsSplash;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsSplashBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; a missing view is reported right
        // away by its resource name.
        int id = AppResources.ViewIds.ivRewardsSplash;
        LottieAnimationView ivRewardsSplash = ViewBindings.findChildViewById(rootView, id);
        if (ivRewardsSplash == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root other than a FrameLayout throws ClassCastException here.
        return new RewardsSplashBinding((FrameLayout) rootView, ivRewardsSplash);
    }
}
