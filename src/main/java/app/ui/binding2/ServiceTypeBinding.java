/*
 * Binds a service type chooser rooted at a ConstraintLayout with three options, local, outstation
 * and rental, each having its own layout, image and label, plus a title. bind looks up twelve
 * children by ID in one fixed order: three plain images, the three option layouts, the three
 * option images, the title and the three labels. Every one of them must exist. Only the root, the
 * three layouts, the title and the three labels are kept in the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ServiceTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with ID clLocal; the other two layout fields map to clOutstation and clRental
     * in the same way.
     */
    @NonNull
    public final ConstraintLayout localLayout;

    @NonNull
    public final ConstraintLayout outstationLayout;

    @NonNull
    public final ConstraintLayout rentalLayout;

    @NonNull
    public final PorterSemiBoldTextView title;

    /**
     * Holds the view with ID tvLocal, while outstationText and rentalText hold tvOutstation and
     * tvRental.
     */
    @NonNull
    public final PorterSemiBoldTextView localText;

    @NonNull
    public final PorterSemiBoldTextView outstationText;

    @NonNull
    public final PorterSemiBoldTextView rentalText;

    public ServiceTypeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout localLayout, @NonNull ConstraintLayout outstationLayout,
        @NonNull ConstraintLayout rentalLayout, @NonNull PorterSemiBoldTextView title,
        @NonNull PorterSemiBoldTextView localText, @NonNull PorterSemiBoldTextView outstationText,
        @NonNull PorterSemiBoldTextView rentalText) {
        this.rootView = rootView;
        this.localLayout = localLayout;
        this.outstationLayout = outstationLayout;
        this.rentalLayout = rentalLayout;
        this.title = title;
        this.localText = localText;
        this.outstationText = outstationText;
        this.rentalText = rentalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceTypeBinding bind(@NonNull View rootView) {
        // id moves through the twelve IDs in order, so a break leaves it on the first one not
        // found. Were ivOutstation missing, the three plain images, the three layouts and ivLocal
        // would already be found, and the message would name ivOutstation.
        int id = AppResources.ViewIds.appCompatImageView2;
        missingId: {
            // These three images and, later, the option images are presence checks: a missing one
            // stops binding even though the constructor never receives them.
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.clLocal;
            ConstraintLayout localLayout = ViewBindings.findChildViewById(rootView, id);
            if (localLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.clOutstation;
            ConstraintLayout outstationLayout = ViewBindings.findChildViewById(rootView, id);
            if (outstationLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.clRental;
            ConstraintLayout rentalLayout = ViewBindings.findChildViewById(rootView, id);
            if (rentalLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivLocal;
            AppCompatImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
            if (ivLocal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivOutstation;
            AppCompatImageView ivOutstation = ViewBindings.findChildViewById(rootView, id);
            if (ivOutstation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivRental;
            AppCompatImageView ivRental = ViewBindings.findChildViewById(rootView, id);
            if (ivRental == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleTxt;
            PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvLocal;
            PorterSemiBoldTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvOutstation;
            PorterSemiBoldTextView tvOutstation = ViewBindings.findChildViewById(rootView, id);
            if (tvOutstation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvRental;
            PorterSemiBoldTextView tvRental = ViewBindings.findChildViewById(rootView, id);
            if (tvRental == null) {
                break missingId;
            }

            // Argument order matters here. title comes before the three labels, which fill
            // localText, outstationText and rentalText in that order. Because all four share one
            // type, swapping them would swap the labels without any error.
            return new ServiceTypeBinding((ConstraintLayout) rootView, localLayout, outstationLayout,
                rentalLayout, title, tvLocal, tvOutstation, tvRental);
        }
        // getResourceName resolves id, left on the failed lookup, into its full name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
