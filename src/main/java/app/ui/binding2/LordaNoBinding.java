/*
 * Binds an order-updates sheet whose root is a LordaNoView: a bottom layout, a close icon, a
 * RecyclerView of order updates, an inner CoordinatorLayout and two title text views. bind walks
 * eight ids in a fixed order, storing six as fields and checking the title and updates containers
 * for presence only. The first id whose lookup returns null becomes a NullPointerException
 * carrying its resource name, so reordering the checks also changes which id is reported when
 * several are absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LordaNoBinding implements ViewBinding {
    @NonNull
    public final LordaNoView rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView orderUpdatesList;

    /**
     * This CoordinatorLayout is a child found by id, distinct from the LordaNoView root returned
     * by getRoot().
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final PorterBoldTextView titleText;

    @NonNull
    public final PorterSemiBoldTextView updatesTitleText;

    public LordaNoBinding(@NonNull LordaNoView rootView,
            @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView closeIcon,
            @NonNull RecyclerView orderUpdatesList, @NonNull CoordinatorLayout rootLayout,
            @NonNull PorterBoldTextView titleText,
            @NonNull PorterSemiBoldTextView updatesTitleText) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.closeIcon = closeIcon;
        this.orderUpdatesList = orderUpdatesList;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.updatesTitleText = updatesTitleText;
    }

    @Override
    @NonNull
    public LordaNoView getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById searches the root's children and their subtrees, so an id set
     * on the root itself is not matched; a root that is not a ViewGroup makes the first lookup,
     * bottomLyt, fail.
     */
    @NonNull
    public static LordaNoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.bottomLyt;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.closeIv;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.orderUpdatesRv;
            RecyclerView orderUpdatesList = ViewBindings.findChildViewById(rootView, id);
            if (orderUpdatesList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rootLyt;
            CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // titleLyt and, below, updatesLyt must exist but are not kept; removing either from
            // the layout still makes bind throw.
            id = AppResources.ViewIds.titleLyt;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleTv;
            PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.updatesLyt;
            NestedScrollView updatesLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatesLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.updatesTitleTv;
            PorterSemiBoldTextView updatesTitleText = ViewBindings.findChildViewById(rootView, id);
            if (updatesTitleText == null) {
                break missingId;
            }

            // The root must be a LordaNoView, or the cast throws ClassCastException.
            return new LordaNoBinding((LordaNoView) rootView, bottomLayout,
                    closeIcon, orderUpdatesList, rootLayout, titleText, updatesTitleText);
        }
        // Example: a layout missing both closeIv and titleTv breaks out at closeIv, the earlier of
        // the two, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
