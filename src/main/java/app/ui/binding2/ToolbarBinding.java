/*
 * Binds a toolbar layout whose root is a RelativeLayout, giving typed access to a back image and a
 * title. There is only bind, so the view is inflated elsewhere. A missing child makes bind throw
 * an exception naming the absent ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// CHECKSTYLE:OFF
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, since bind casts the given root into both. Changing a
     * property through either field changes the other.
     */
    @NonNull
    public final RelativeLayout appToolbar;

    /**
     * Filled from the toolbarBack ID, not from an ID named backBtn.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView toolbarTitle;

    public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appToolbar,
            @NonNull ImageView backBtn, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.backBtn = backBtn;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even if both children exist.
            RelativeLayout appToolbar = (RelativeLayout) rootView;

            id = AppResources.ViewIds.toolbarBack;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ToolbarBinding((RelativeLayout) rootView, appToolbar, toolbarBack, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
