/*
 * Wraps the drop-off address row of a trip detail layout: a RelativeLayout root with an icon, an
 * address text view and a view for the vertical dash lines. inflate creates the row from its
 * layout resource, adds it to a parent if asked, and then calls bind. bind finds the three
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Drop-off address row of the trip details.
 */
public final class DropOffAddressBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final View dropIcon;

    @NonNull
    public final PorterRegularTextView dropOffAddressText;

    @NonNull
    public final View dropOffVerticalDashLines;

    /**
     * The constructor does not follow field order: it takes dropIcon and dropOffVerticalDashLines
     * first, then root, then the text view. The two plain View parameters share a type, so
     * swapping them would still compile.
     */
    public DropOffAddressBinding2(@NonNull View dropIcon,
                                 @NonNull View dropOffVerticalDashLines,
                                 @NonNull RelativeLayout root,
                                 @NonNull PorterRegularTextView dropOffAddressText) {
        this.root = root;
        this.dropIcon = dropIcon;
        this.dropOffAddressText = dropOffAddressText;
        this.dropOffVerticalDashLines = dropOffVerticalDashLines;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DropOffAddressBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.drop_icon;
            View drop_icon = ViewBindings.findChildViewById(rootView, id);
            if (drop_icon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dropOffAddress;
            PorterRegularTextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dropOffVerticalDashLines;
            View dropOffVerticalDashLines = ViewBindings.findChildViewById(rootView, id);
            if (dropOffVerticalDashLines == null) {
                break missingId;
            }

            return new DropOffAddressBinding2(drop_icon, dropOffVerticalDashLines, (RelativeLayout) rootView, dropOffAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DropOffAddressBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view yet, so attaching stays under this method's control.
        View root = inflater.inflate(AppResources.LayoutIds.trip_detail_drop_off_address, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so a failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return DropOffAddressBinding2.bind(root);
    }

}
