/*
 * Holds typed references into a scheduled maintenance bottom sheet whose root is a custom
 * ScheduledValbeLioView: a go-back button, the sheet's container and coordinator root, a close
 * image, a description and a title. bind searches the given tree for each child in a fixed order,
 * keeping the ID of the current search in one variable. When a child is absent the search stops
 * and an exception names that ID. Otherwise the root is cast and all six children go to the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ScheduledMaintenanceBinding implements ViewBinding {
    @NonNull
    public final ScheduledValbeLioView rootView;

    @NonNull
    public final PorterSemiBoldButton goBackButton;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A CoordinatorLayout found below the root by ID; it is a child, not the binding's root view.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetRoot;

    /**
     * Found by the scheduledMaintenanceCB ID and typed as an image view, so a view of another type
     * under that ID would fail the cast at assignment.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final PorterRegularTextView description;

    @NonNull
    public final PorterBoldTextViewV2 title;

    public ScheduledMaintenanceBinding(@NonNull ScheduledValbeLioView rootView,
        @NonNull PorterSemiBoldButton goBackButton, @NonNull ConstraintLayout container,
        @NonNull CoordinatorLayout bottomSheetRoot, @NonNull AppCompatImageView closeButton,
        @NonNull PorterRegularTextView description, @NonNull PorterBoldTextViewV2 title) {
        this.rootView = rootView;
        this.goBackButton = goBackButton;
        this.container = container;
        this.bottomSheetRoot = bottomSheetRoot;
        this.closeButton = closeButton;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ScheduledValbeLioView getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the inflated sheet, since every lookup is relative to it and the
     * final cast requires the custom root type.
     */
    @NonNull
    public static ScheduledMaintenanceBinding bind(@NonNull View rootView) {
        // The first lookup sets id before the labelled block and each later one resets it, so
        // after a break id names the first absent view. If only the title is missing, all five
        // earlier views are found and the message names scheduledMaintenanceTitle.
        int id = AppResources.ViewIds.goBackBtn;
        missingId: {
            PorterSemiBoldButton goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scheduledMaintenanceBottomSheetContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scheduledMaintenanceBottomSheetRoot;
            CoordinatorLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetRoot == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scheduledMaintenanceCB;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scheduledMaintenanceDescription;
            PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scheduledMaintenanceTitle;
            PorterBoldTextViewV2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a ScheduledValbeLioView. Any other type throws
            // ClassCastException here rather than the missing-view exception.
            return new ScheduledMaintenanceBinding((ScheduledValbeLioView) rootView, goBackButton,
                container, bottomSheetRoot, closeButton, description, title);
        }
        // Runs only when a break skipped the return above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
