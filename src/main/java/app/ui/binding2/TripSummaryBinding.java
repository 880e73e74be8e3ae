/*
 * Binds a compact trip summary whose LinearLayout root holds a title, a date-time line and a
 * destination address. bind looks the three views up in order. It either returns a binding holding
 * all three or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TripSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PorterRegularTextView dateTimeTxt;

    @NonNull
    public final PorterRegularTextView titleText;

    @NonNull
    public final PorterSemiBoldTextView toAddressText;

    public TripSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull PorterRegularTextView dateTimeTxt, @NonNull PorterRegularTextView titleText,
            @NonNull PorterSemiBoldTextView toAddressText) {
        this.rootView = rootView;
        this.dateTimeTxt = dateTimeTxt;
        this.titleText = titleText;
        this.toAddressText = toAddressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run dateTimeTxt, then titleText, then toAddressText. Because id is rewritten before
     * each one, a break leaves it on the view that failed, so a layout that lacks only
     * toAddressText produces a message naming toAddressText.
     */
    @NonNull
    public static TripSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.dateTimeTxt;
            PorterRegularTextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleText;
            PorterRegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toAddressText;
            PorterSemiBoldTextView toAddressText = ViewBindings.findChildViewById(rootView, id);
            if (toAddressText == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException for any other
            // root.
            return new TripSummaryBinding((LinearLayout) rootView, dateTimeTxt, titleText, toAddressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
