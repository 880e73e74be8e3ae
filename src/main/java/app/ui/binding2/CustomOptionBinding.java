/*
 * Holds the views of a custom option row, an icon and a title under a ConstraintLayout root. It is
 * created only through bind, from a view inflated elsewhere. Both children are required, and the
 * first missing one is reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class CustomOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCustomOption;

    @NonNull
    public final PorterSemiBoldTextView tvCustomOptionTitle;

    public CustomOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCustomOption,
            @NonNull PorterSemiBoldTextView tvCustomOptionTitle) {
        this.rootView = rootView;
        this.ivCustomOption = ivCustomOption;
        this.tvCustomOptionTitle = tvCustomOptionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks here with id left on that lookup's ID. For example, a missing
        // title reports tvCustomOptionTitle even though the icon was found.
        missingId: {
            id = AppResources.ViewIds.ivCustomOption;
            AppCompatImageView ivCustomOption = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomOption == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvCustomOptionTitle;
            PorterSemiBoldTextView tvCustomOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomOptionTitle == null) {
                break missingId;
            }

            // The root is cast, not searched for, because the child lookup does not match the root
            // view itself. A root of another type throws ClassCastException only after both
            // children were found.
            return new CustomOptionBinding((ConstraintLayout) rootView, ivCustomOption, tvCustomOptionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
