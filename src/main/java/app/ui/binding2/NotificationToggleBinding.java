/*
 * Binds a notification consent toggle row: a ConstraintLayout root with a CheckBox, an icon and an
 * action label. inflate builds the row from its layout resource, adds it to a parent if asked, and
 * then calls bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root and stores
 * everything in final fields.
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

/**
 * Notification toggle layout.
 */
public final class NotificationToggleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as CheckBox, so the view with id consentSwitch must be a CheckBox or a subclass; a
     * view of another type fails with ClassCastException at its lookup in bind.
     */
    @NonNull
    public final CheckBox consentSwitch;

    @NonNull
    public final AppCompatImageView ivConsentIcon;

    @NonNull
    public final PorterSemiBoldTextView tvConsentAction;

    public NotificationToggleBinding(@NonNull ConstraintLayout root,
        @NonNull CheckBox consentSwitch,
        @NonNull AppCompatImageView ivConsentIcon,
        @NonNull PorterSemiBoldTextView tvConsentAction) {
        this.root = root;
        this.consentSwitch = consentSwitch;
        this.ivConsentIcon = ivConsentIcon;
        this.tvConsentAction = tvConsentAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NotificationToggleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.consentSwitch;
            CheckBox consentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (consentSwitch == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivConsentIcon;
            AppCompatImageView ivConsentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConsentIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvConsentAction;
            PorterSemiBoldTextView tvConsentAction = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentAction == null) {
                break missingId;
            }

            return new NotificationToggleBinding((ConstraintLayout) rootView, consentSwitch, ivConsentIcon, tvConsentAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is inflated against parent but not attached, so it gets layout params suited to
        // parent; attaching is done separately below.
        View root = inflater.inflate(AppResources.LayoutIds.item_notification_action_toggel_topround, parent, false);
        // parent may be null only when attachToParent is false, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return NotificationToggleBinding.bind(root);
    }
}
