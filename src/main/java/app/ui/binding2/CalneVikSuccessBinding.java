/*
 * Binds a cancellation-success screen whose root is a CalneVikSuccessView, exposing an inner
 * layout, a nested truck-animation binding, description and title text and an okay button. The
 * static bind stores each found view in a local; the first null lookup jumps out of the labelled
 * block with that id still in the variable, and the tail turns it into an exception. When all are
 * found, the constructor only stores the arguments, so every field is set once and never
 * reassigned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CalneVikSuccessBinding implements ViewBinding {
    @NonNull
    public final CalneVikSuccessView rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Built from the child view found under the experiment id, not from the root; the animation's
     * own views are reached through this nested binding.
     */
    @NonNull
    public final TruckAnimationBinding experiment;

    @NonNull
    public final PorterRegularTextView descriptionText;

    @NonNull
    public final PorterSemiBoldButton okayButton;

    @NonNull
    public final PorterBoldTextView titleText;

    public CalneVikSuccessBinding(
            @NonNull CalneVikSuccessView rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull TruckAnimationBinding experiment,
            @NonNull PorterRegularTextView descriptionText,
            @NonNull PorterSemiBoldButton okayButton, @NonNull PorterBoldTextView titleText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.experiment = experiment;
        this.descriptionText = descriptionText;
        this.okayButton = okayButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CalneVikSuccessView getRoot() {
        return rootView;
    }

    /**
     * Requires all five ids below the root and a CalneVikSuccessView root. The
     * first missing id, in the order checked, is named in the NullPointerException.
     */
    @NonNull
    public static CalneVikSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.cancellation_success_default_lyt;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // The nested layout is fetched as a plain View because only its own binding knows its
            // contents; TruckAnimationBinding.bind runs right after this check, before descTxt and
            // the later ids are looked up.
            id = AppResources.ViewIds.cancellation_success_experiment;
            View experiment = ViewBindings.findChildViewById(rootView, id);
            if (experiment == null) {
                break missingId;
            }
            TruckAnimationBinding binding_experiment = TruckAnimationBinding.bind(experiment);

            id = AppResources.ViewIds.descTxt;
            PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.okayBtn;
            PorterSemiBoldButton okayButton = ViewBindings.findChildViewById(rootView, id);
            if (okayButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleTxt;
            PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root to CalneVikSuccessView is the last step, so a root of another type
            // passes all the lookups and then throws ClassCastException.
            return new CalneVikSuccessBinding(
                    (CalneVikSuccessView) rootView, rootLayout, binding_experiment,
                    descriptionText, okayButton, titleText);
        }
        // Example: with every view present except okayBtn, the block exits with id holding
        // okayBtn, and getResourceName returns the package:type/entry form, so the message ends in
        // id/okayBtn after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
