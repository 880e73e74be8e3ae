/*
 * Binds a SenderReceiverView root to its two required children, a FrameLayout container and a
 * CoordinatorLayout, through bind only; the view must be inflated elsewhere. If either child is
 * absent, bind throws a NullPointerException naming that child's resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverView;

// CHECKSTYLE:OFF
public final class SenderReceiverBinding implements ViewBinding {
    @NonNull
    public final SenderReceiverView rootView;

    @NonNull
    public final FrameLayout requestContactContainer;

    @NonNull
    public final CoordinatorLayout rootLyt;

    /**
     * requestContactContainer comes before rootLyt both here and in the call in bind. Their types
     * differ, so swapping them fails to compile.
     */
    public SenderReceiverBinding(@NonNull SenderReceiverView rootView,
            @NonNull FrameLayout requestContactContainer, @NonNull CoordinatorLayout rootLyt) {
        this.rootView = rootView;
        this.requestContactContainer = requestContactContainer;
        this.rootLyt = rootLyt;
    }

    @Override
    @NonNull
    public SenderReceiverView getRoot() {
        return rootView;
    }

    @NonNull
    public static SenderReceiverBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = AppResources.ViewIds.requestContactContainer;
            FrameLayout requestContactContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestContactContainer == null) {
                break missingId;
            }

            // rootLyt is a child found under the root, not the root itself. getRoot returns the
            // SenderReceiverView instead.
            id = AppResources.ViewIds.rootLyt;
            CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
            if (rootLyt == null) {
                break missingId;
            }

            return new SenderReceiverBinding((SenderReceiverView) rootView, requestContactContainer, rootLyt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
