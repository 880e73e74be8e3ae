package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView;

/**
 * Binding for a layout whose root is an RalleTorView holding a LinearLayout and a
 * CoordinatorLayout, both required.
 */
public final class RalleTorBinding implements ViewBinding {
    @NonNull
    public final RalleTorView root;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public RalleTorBinding(@NonNull RalleTorView root,
        @NonNull LinearLayout layout,
        @NonNull CoordinatorLayout coordinatorLayout) {
        this.root = root;

        this.layout = layout;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public RalleTorView getRoot() {
        return root;
    }

    /**
     * Lookups run in the order below. The first child not found ends the block, and its id becomes
     * the resource name in the NullPointerException.
     */
    @NonNull
    public static RalleTorBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = AppResources.ViewIds.ralleTorLyt;
            LinearLayout bottomSheetBehavior = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBehavior == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ralleTorRoot;
            CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // Local names differ from the fields: the LinearLayout fills layout and the
            // CoordinatorLayout fills coordinatorLayout. The cast throws if rootView is not an
            // RalleTorView.
            return new RalleTorBinding((RalleTorView) rootView, bottomSheetBehavior, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
