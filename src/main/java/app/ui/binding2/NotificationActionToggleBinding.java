/*
 * Binds a notification consent row whose ConstraintLayout root holds a CheckBox, an icon and an
 * action label. inflate creates the row from its layout and passes it to bind. bind looks up the
 * three children by id and, if any is absent, throws an exception naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class NotificationActionToggleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox consentSwitch;

    @NonNull
    public final AppCompatImageView consentIcon;

    @NonNull
    public final PorterSemiBoldTextView consentAction;

    public NotificationActionToggleBinding(@NonNull ConstraintLayout root,
            @NonNull CheckBox consentSwitch, @NonNull AppCompatImageView consentIcon,
            @NonNull PorterSemiBoldTextView consentAction) {
        this.root = root;
        this.consentSwitch = consentSwitch;
        this.consentIcon = consentIcon;
        this.consentAction = consentAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The ids ivConsentIcon and tvConsentAction fill consentIcon and consentAction. Lookups run
     * switch, icon, action, and that order decides which id a failure reports.
     */
    @NonNull
    public static NotificationActionToggleBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the view that could not be found.
        int id;
        missingId: {
            id = AppResources.ViewIds.consentSwitch;
            CheckBox consentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (consentSwitch == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivConsentIcon;
            AppCompatImageView consentIcon = ViewBindings.findChildViewById(rootView, id);
            if (consentIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvConsentAction;
            PorterSemiBoldTextView consentAction = ViewBindings.findChildViewById(rootView, id);
            if (consentAction == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new NotificationActionToggleBinding((ConstraintLayout) rootView, consentSwitch,
                    consentIcon, consentAction);
        }
        // For example, if only the icon is missing, id is still
        // AppResources.ViewIds.ivConsentIcon, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so that bind receives the row's own root rather than the parent,
     * then adds it by hand when asked. attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static NotificationActionToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.item_notification_action_toggel_rectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
