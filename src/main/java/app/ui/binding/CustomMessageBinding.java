/*
 * Binds a ConstraintLayout whose one required child is the tvCustomMessage text view; bind finds
 * it by id or throws, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class CustomMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCustomMessage;

    public CustomMessageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatTextView tvCustomMessage) {
        this.rootView = rootView;
        this.tvCustomMessage = tvCustomMessage;
    }

    @NonNull
    public static CustomMessageBinding bind(@NonNull View rootView) {
        int i = IdResources.tvCustomMessage;
        AppCompatTextView tvCustomMessage = ViewBindings.findChildViewById(rootView, i);
        if (tvCustomMessage != null) {
            // The cast only happens once the child is found, so a missing child is reported before
            // a wrong root type would be.
            ConstraintLayout rootViewCasted = (ConstraintLayout) rootView;
            return new CustomMessageBinding(rootViewCasted, tvCustomMessage);
        }
        // i is never reassigned, so the message always names tvCustomMessage.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
