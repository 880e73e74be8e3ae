/*
 * Binds one selectable service row whose root is a ConstraintLayout. The row has a radio button, a
 * title, a subtitle, a charge text, a divider, a LinearLayout and a HorizontalScrollView. inflate
 * creates the row from loader_service_enabled_item_lyt and calls bind. bind finds the seven
 * children by id and builds the binding, or throws an exception naming the first id it could not
 * find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class LoaderServiceEnabledItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PorterSemiBoldTextView serviceCharge;

    @NonNull
    public final View serviceDivider;

    /**
     * Filled by bind from the id loaderServiceRB.
     */
    @NonNull
    public final RadioButton serviceRadioButton;

    @NonNull
    public final PorterRegularTextView serviceSubTitle;

    @NonNull
    public final PorterSemiBoldTextView serviceTitle;

    @NonNull
    public final LinearLayout serviceInfosContainer;

    @NonNull
    public final HorizontalScrollView serviceInfosScrollView;

    /**
     * Stores the eight references without checking them; bind is the path that makes sure each one
     * was found before this runs.
     */
    public LoaderServiceEnabledItemBinding(@NonNull ConstraintLayout root,
            @NonNull PorterSemiBoldTextView serviceCharge, @NonNull View serviceDivider,
            @NonNull RadioButton serviceRadioButton, @NonNull PorterRegularTextView serviceSubTitle,
            @NonNull PorterSemiBoldTextView serviceTitle, @NonNull LinearLayout serviceInfosContainer,
            @NonNull HorizontalScrollView serviceInfosScrollView) {
        this.root = root;
        this.serviceCharge = serviceCharge;
        this.serviceDivider = serviceDivider;
        this.serviceRadioButton = serviceRadioButton;
        this.serviceSubTitle = serviceSubTitle;
        this.serviceTitle = serviceTitle;
        this.serviceInfosContainer = serviceInfosContainer;
        this.serviceInfosScrollView = serviceInfosScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The first five ids carry a loaderService prefix that the field names drop; for example,
     * loaderServiceCharge fills serviceCharge. The last two ids match their fields exactly.
     */
    @NonNull
    public static LoaderServiceEnabledItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was missing.
        int id;
        missingId: {
            id = AppResources.ViewIds.loaderServiceCharge;
            PorterSemiBoldTextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
            if (serviceCharge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loaderServiceDivider;
            View serviceDivider = ViewBindings.findChildViewById(rootView, id);
            if (serviceDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loaderServiceRB;
            RadioButton serviceRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceRadioButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loaderServiceSubTitle;
            PorterRegularTextView serviceSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceSubTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loaderServiceTitle;
            PorterSemiBoldTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.serviceInfosContainer;
            LinearLayout serviceInfosContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfosContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.serviceInfosScrollView;
            HorizontalScrollView serviceInfosScrollView = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfosScrollView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all seven lookups succeed, so a missing
            // child is reported before a wrong root type would be.
            return new LoaderServiceEnabledItemBinding((ConstraintLayout) rootView, serviceCharge,
                    serviceDivider, serviceRadioButton, serviceSubTitle, serviceTitle,
                    serviceInfosContainer, serviceInfosScrollView);
        }
        // If serviceInfosScrollView is the only absent view, six lookups succeed and id ends as
        // AppResources.ViewIds.serviceInfosScrollView. The message then carries that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching, so the returned view is the row's own ConstraintLayout that bind
     * casts. A non-null parent still sets its layout parameters.
     */
    @NonNull
    public static LoaderServiceEnabledItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.loader_service_enabled_item_lyt, parent, false);
        // The row is added to parent before bind runs, so a failed bind leaves it attached.
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
