/*
 * Wraps a ConstraintLayout root after confirming that a booking button, a message icon and a
 * message text view exist beneath it. bind looks each id up in turn and, on the first miss, throws
 * a NullPointerException naming that id's resource; otherwise it casts the root and keeps only
 * that root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BookAnyVehicleBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public BookAnyVehicleBinding2(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The three lookups check presence only; none of the found views is stored, so callers reach
     * them through getRoot(). A root that is not a ConstraintLayout passes the checks and then
     * fails the cast with ClassCastException.
     */
    @NonNull
    public static BookAnyVehicleBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.bookAnyVehicleBtn;
            PorterBoldButton bookAnyVehicleBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookAnyVehicleBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bookAnyVehicleMsgIcon;
            AppCompatImageView bookAnyVehicleMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookAnyVehicleMsgIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.bookAnyVehicleMsgTV;
            PorterRegularTextView bookAnyVehicleMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (bookAnyVehicleMsgTV == null) {
                break missingId;
            }

            return new BookAnyVehicleBinding2((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
