/*
 * Holds the three text views of one payment row with a TableRow root: a title, a subtitle and an
 * amount. inflate builds the row from payment_breakup_row and passes it to bind. bind looks up the
 * three views in order and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PaymentRowBinding implements ViewBinding {
    @NonNull
    public final TableRow rootView;

    @NonNull
    public final PorterRegularTextView paymentRowAmount;

    @NonNull
    public final PorterRegularTextView paymentRowSubtitle;

    @NonNull
    public final PorterRegularTextView paymentRowTitle;

    public PaymentRowBinding(@NonNull TableRow rootView,
            @NonNull PorterRegularTextView paymentRowAmount,
            @NonNull PorterRegularTextView paymentRowSubtitle,
            @NonNull PorterRegularTextView paymentRowTitle) {
        this.rootView = rootView;
        this.paymentRowAmount = paymentRowAmount;
        this.paymentRowSubtitle = paymentRowSubtitle;
        this.paymentRowTitle = paymentRowTitle;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false so parent only lends layout parameters, then adds the row
     * itself when attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.payment_breakup_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If paymentRowAmount is present but paymentRowSubtitle is missing, the break leaves id on
     * paymentRowSubtitle, and paymentRowTitle is never looked up.
     */
    @NonNull
    public static PaymentRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.paymentRowAmount;
            PorterRegularTextView paymentRowAmount = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowAmount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentRowSubtitle;
            PorterRegularTextView paymentRowSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowSubtitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentRowTitle;
            PorterRegularTextView paymentRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentRowTitle == null) {
                break missingId;
            }

            // A root that is not a TableRow throws ClassCastException here, after all three views
            // were found.
            return new PaymentRowBinding((TableRow) rootView, paymentRowAmount, paymentRowSubtitle, paymentRowTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
