/*
 * Wraps a quotation prompt built on a ConstraintLayout: title and message text, accept and reject
 * buttons and a plain separator view. bind first confirms a caution icon is present, then finds
 * the five stored views, throwing a NullPointerException with the first missing id's resource
 * name; the root is cast only after all six lookups pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class QuotationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PorterRegularButton acceptButton;

    /**
     * Typed as plain View, so any view class under quotationLineView satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final PorterSemiBoldTextView messageText;

    @NonNull
    public final PorterRegularButton rejectButton;

    @NonNull
    public final PorterSemiBoldTextView titleText;

    public QuotationBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterRegularButton acceptButton, @NonNull View lineView,
            @NonNull PorterSemiBoldTextView messageText,
            @NonNull PorterRegularButton rejectButton,
            @NonNull PorterSemiBoldTextView titleText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.lineView = lineView;
        this.messageText = messageText;
        this.rejectButton = rejectButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * cautionAlertIconIV is required but not stored, and is checked before everything else; a
     * layout lacking both it and quotationTitleTV reports the icon id.
     */
    @NonNull
    public static QuotationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.cautionAlertIconIV;
            AppCompatImageView cautionAlertIconIV = ViewBindings.findChildViewById(rootView, id);
            if (cautionAlertIconIV == null) {
                break missingId;
            }

            // The generic lookup casts to PorterRegularButton on assignment, so a view of another
            // class under this id throws ClassCastException rather than the missing-view
            // exception.
            id = AppResources.ViewIds.quotationAcceptBtn;
            PorterRegularButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quotationLineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quotationMessageTV;
            PorterSemiBoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quotationRejectBtn;
            PorterRegularButton rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.quotationTitleTV;
            PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Argument order must match the constructor: accept, line, message, reject, title; the
            // two buttons share a type, so swapping them would still compile.
            return new QuotationBinding((ConstraintLayout) rootView, acceptButton, lineView,
                    messageText, rejectButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
