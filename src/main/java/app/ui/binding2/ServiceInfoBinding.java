/*
 * Binds one service info row of the services loader: a LinearLayout root holding a caption, an
 * icon and an index text. inflate creates the row from its layout resource, adds it to parent when
 * asked, and then calls bind. bind finds the three children by id and throws a
 * NullPointerException naming the first missing one. Otherwise it passes them, with the cast root,
 * to the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Service info row of the services loader.
 */
public final class ServiceInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PorterRegularTextView serviceInfoCaption;

    @NonNull
    public final ImageView serviceInfoIcon;

    @NonNull
    public final PorterRegularTextView serviceInfoIndex;

    /**
     * Parameters follow field order. Caption and index are both PorterRegularTextView, so swapping
     * those two arguments would compile and show text in the wrong place.
     */
    public ServiceInfoBinding(@NonNull LinearLayout root,
        @NonNull PorterRegularTextView serviceInfoCaption,
        @NonNull ImageView serviceInfoIcon,
        @NonNull PorterRegularTextView serviceInfoIndex) {
        this.root = root;
        this.serviceInfoCaption = serviceInfoCaption;
        this.serviceInfoIcon = serviceInfoIcon;
        this.serviceInfoIndex = serviceInfoIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServiceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids carry TV or IV suffixes that the fields drop: serviceInfoCaptionTV,
            // serviceInfoIV and serviceInfoIndexTV fill serviceInfoCaption, serviceInfoIcon and
            // serviceInfoIndex.
            id = AppResources.ViewIds.serviceInfoCaptionTV;
            PorterRegularTextView serviceInfoCaptionTV = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoCaptionTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.serviceInfoIV;
            ImageView serviceInfoIV = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoIV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.serviceInfoIndexTV;
            PorterRegularTextView serviceInfoIndexTV = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoIndexTV == null) {
                break missingId;
            }

            return new ServiceInfoBinding((LinearLayout) rootView, serviceInfoCaptionTV, serviceInfoIV, serviceInfoIndexTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with attach set to false so the root gets parent's layout params. parent must
        // be non-null when attachToParent is true, since addView is called on it next.
        View root = inflater.inflate(AppResources.LayoutIds.loader_services_service_info_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ServiceInfoBinding.bind(root);
    }
}
