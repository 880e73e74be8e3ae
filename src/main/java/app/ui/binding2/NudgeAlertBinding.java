/*
 * Binds a nudge alert layout whose root is a CustomerAppNudgeView. It exposes the alert container,
 * dismiss icon, error title and description, illustration, info text, a Group and the primary
 * action text. It is created only through bind, from a view inflated elsewhere. bind looks up all
 * eight children in order and stops at the first absent one with a NullPointerException naming its
 * resource. Every looked-up view is kept in a field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class NudgeAlertBinding implements ViewBinding {
    /**
     * The custom view itself. getRoot returns it, so code holding the binding can reach the nudge
     * view without another cast.
     */
    @NonNull
    public final CustomerAppNudgeView rootView;

    @NonNull
    public final ConstraintLayout alertLyt;

    @NonNull
    public final AppCompatImageView dismissBtn;

    @NonNull
    public final PorterRegularTextView errorDescTv;

    @NonNull
    public final PorterSemiBoldTextView errorTitle;

    @NonNull
    public final AppCompatImageView illustration;

    @NonNull
    public final PorterRegularTextView infoTv;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together, so
     * toggling it can also affect several of the other fields.
     */
    @NonNull
    public final Group nudgeAlertGroup;

    @NonNull
    public final PorterSemiBoldTextView primaryActionTv;

    /**
     * Arguments follow field order. Three pairs share a type (two image views, two regular text
     * views, two semi-bold text views), so swapped arguments compile but bind the wrong view.
     */
    public NudgeAlertBinding(@NonNull CustomerAppNudgeView rootView, @NonNull ConstraintLayout alertLyt,
            @NonNull AppCompatImageView dismissBtn, @NonNull PorterRegularTextView errorDescTv,
            @NonNull PorterSemiBoldTextView errorTitle, @NonNull AppCompatImageView illustration,
            @NonNull PorterRegularTextView infoTv, @NonNull Group nudgeAlertGroup,
            @NonNull PorterSemiBoldTextView primaryActionTv) {
        this.rootView = rootView;
        this.alertLyt = alertLyt;
        this.dismissBtn = dismissBtn;
        this.errorDescTv = errorDescTv;
        this.errorTitle = errorTitle;
        this.illustration = illustration;
        this.infoTv = infoTv;
        this.nudgeAlertGroup = nudgeAlertGroup;
        this.primaryActionTv = primaryActionTv;
    }

    @Override
    @NonNull
    public CustomerAppNudgeView getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeAlertBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // break jumps past the return with id set to the failing lookup. For example, a missing
        // infoTv leaves id on infoTv after the first five lookups passed.
        missingId: {
            id = AppResources.ViewIds.alertLyt;
            ConstraintLayout alertLyt = ViewBindings.findChildViewById(rootView, id);
            if (alertLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dismissBtn;
            AppCompatImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.errorDescTv;
            PorterRegularTextView errorDescTv = ViewBindings.findChildViewById(rootView, id);
            if (errorDescTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.errorTitle;
            PorterSemiBoldTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.illustration;
            AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = AppResources.ViewIds.infoTv;
            PorterRegularTextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nudgeAlertGroup;
            // If the view with this ID is not a Group, the assignment throws ClassCastException
            // rather than the missing-view error.
            Group nudgeAlertGroup = ViewBindings.findChildViewById(rootView, id);
            if (nudgeAlertGroup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.primaryActionTv;
            PorterSemiBoldTextView primaryActionTv = ViewBindings.findChildViewById(rootView, id);
            if (primaryActionTv == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a wrong root type fails
            // with ClassCastException, not the missing-view message.
            return new NudgeAlertBinding((CustomerAppNudgeView) rootView, alertLyt, dismissBtn, errorDescTv, errorTitle,
                    illustration, infoTv, nudgeAlertGroup, primaryActionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
