/*
 * Binds a loader screen whose root is a FrameLayout holding a back icon, a Lottie animation view
 * and a progress bar. bind checks four children by id in order and throws a NullPointerException
 * naming the first one missing. If all are present, it casts the root and passes three of them to
 * the constructor, which stores them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LoaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView backPressIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    public LoaderBinding(@NonNull FrameLayout root,
        @NonNull AppCompatImageView backPressIcon,
        @NonNull LottieAnimationView lottieView,
        @NonNull ProgressBar progressBar) {
        this.root = root;
        this.backPressIcon = backPressIcon;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.back_press_iv;
            AppCompatImageView back_press_iv = ViewBindings.findChildViewById(rootView, id);
            if (back_press_iv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.lottie_view;
            LottieAnimationView lottie_view = ViewBindings.findChildViewById(rootView, id);
            if (lottie_view == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Checked last, so a layout lacking topBar fails here even when the other three views
            // were found.
            id = AppResources.ViewIds.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after every lookup passes; a root of another type
            // throws ClassCastException instead of the missing-view NullPointerException.
            return new LoaderBinding((FrameLayout) rootView, back_press_iv, lottie_view, progressBar);
        }
        // getResourceName converts the last id tried into the resource name shown in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
