/*
 * Checks that a subscription view holds its image, subtitle, gradient title and title children,
 * then wraps the root, a SubscriptionView, in a binding. The children are required to exist, but
 * the binding keeps only the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.subscription.SubscriptionView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SubscriptionBinding2 implements ViewBinding {
    @NonNull
    public final SubscriptionView rootView;

    /**
     * Takes the root alone; no child view is passed in or stored.
     */
    public SubscriptionBinding2(@NonNull SubscriptionView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SubscriptionView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionBinding2 bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if the gradient title is absent the message names
        // subscription_titleGradientTxt and the plain title is never searched.
        int id = AppResources.ViewIds.subscription_imgIV;
        missingId: {
            AppCompatImageView subscriptionImgIV = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionImgIV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subscription_subTitleTxt;
            PorterRegularTextView subscriptionSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionSubTitleTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subscription_titleGradientTxt;
            PorterSemiBoldTextView subscriptionTitleGradientTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitleGradientTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subscription_titleTxt;
            PorterSemiBoldTextView subscriptionTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitleTxt == null) {
                break missingId;
            }

            // The cast comes after all four checks, so a root of another type throws
            // ClassCastException only when every child is present.
            return new SubscriptionBinding2((SubscriptionView) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
