/*
 * Binds a value-added-service row whose root is a LinearLayoutCompat holding a service text and an
 * icon. inflate creates the row and hands it to bind, and bind can also be called directly on an
 * existing row.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class VasDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final PorterRegularTextView serviceText;

    @NonNull
    public final AppCompatImageView vasIcon;

    public VasDetailsBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull PorterRegularTextView serviceText, @NonNull AppCompatImageView vasIcon) {
        this.rootView = rootView;
        this.serviceText = serviceText;
        this.vasIcon = vasIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static VasDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the row's own root, which is what
        // bind expects. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.item_vas_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VasDetailsBinding bind(@NonNull View rootView) {
        // Left unassigned here; the compiler accepts its use after the block because every break
        // follows an assignment.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even when both children are present.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = AppResources.ViewIds.serviceTxt;
            PorterRegularTextView serviceText = ViewBindings.findChildViewById(rootView, id);
            if (serviceText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.vasIcon;
            AppCompatImageView vasIcon = ViewBindings.findChildViewById(rootView, id);
            if (vasIcon == null) {
                break missingId;
            }

            return new VasDetailsBinding(root, serviceText, vasIcon);
        }
        // This String shares its name with the block label, which Java allows because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
