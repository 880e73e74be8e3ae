/*
 * Wraps a LinearLayout holding a home button and a shop button. bind checks homeButton first and
 * shopButton second, so when both are absent the exception names homeButton; with both present it
 * casts the root and stores the two buttons for callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class HomeShopButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PorterRegularButton homeButton;

    @NonNull
    public final PorterRegularButton shopButton;

    public HomeShopButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull PorterRegularButton homeButton, @NonNull PorterRegularButton shopButton) {
        this.rootView = rootView;
        this.homeButton = homeButton;
        this.shopButton = shopButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The resource name of the first id not found becomes the exception message; for example, a
     * layout lacking only shopButton gets past homeButton, overwrites id, and yields a message
     * ending in id/shopButton.
     */
    @NonNull
    public static HomeShopButtonsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.homeButton;
            PorterRegularButton homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shopButton;
            PorterRegularButton shopButton = ViewBindings.findChildViewById(rootView, id);
            if (shopButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException after both lookups
            // succeed.
            return new HomeShopButtonsBinding((LinearLayout) rootView, homeButton, shopButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
