/*
 * Wraps a ConstraintLayout fare component containing two regular text views, one acting as a
 * view-details control and one carrying fare information. bind looks up the details id and then
 * the info id, throws a NullPointerException naming the first one missing, and otherwise casts the
 * root and stores both.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class NegativeFareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under negativeFareComponentViewDetailsBtn but typed as a PorterRegularTextView; the
     * layout entry must be that class or a subclass, since the generic lookup casts on assignment
     * and a mismatch throws ClassCastException.
     */
    @NonNull
    public final PorterRegularTextView viewDetailsButton;

    @NonNull
    public final PorterRegularTextView fareInfoText;

    public NegativeFareBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterRegularTextView viewDetailsButton,
            @NonNull PorterRegularTextView fareInfoText) {
        this.rootView = rootView;
        this.viewDetailsButton = viewDetailsButton;
        this.fareInfoText = fareInfoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Example: if only negativeFareInfoTxt is absent, the first lookup succeeds, id is then
     * overwritten with the info id, and that is the name reported.
     */
    @NonNull
    public static NegativeFareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.negativeFareComponentViewDetailsBtn;
            PorterRegularTextView viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.negativeFareInfoTxt;
            PorterRegularTextView fareInfoText = ViewBindings.findChildViewById(rootView, id);
            if (fareInfoText == null) {
                break missingId;
            }

            return new NegativeFareBinding((ConstraintLayout) rootView, viewDetailsButton,
                    fareInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
