/*
 * Binds the profile screen rooted at a ProfileView. It combines one text view and one FrameLayout
 * with six included sections, each turned into its own binding by that section's bind method. The
 * lookups run in a fixed order, and the first absent child, or any failure inside a nested bind,
 * stops the whole binding with an exception. There is no inflate method, so the ProfileView must
 * already be inflated before bind is called.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ProfileView rootView;

    @NonNull
    public final PorterSemiBoldTextView appVersion;

    /**
     * Nested binding for the include with the benefitSection ID, built by InviteSectionBinding.
     * Field and class names differ, so rely on the ID when editing the layout.
     */
    @NonNull
    public final InviteSectionBinding benefitSection;

    @NonNull
    public final ContactSectionBinding legalSection;

    @NonNull
    public final ActionItemBinding pfeDashboard;

    @NonNull
    public final EnterpriseEntryBinding pfeLeadEntryPoint;

    /**
     * A plain FrameLayout found directly, not wrapped in a binding. Callers reach its children
     * through this reference.
     */
    @NonNull
    public final FrameLayout profileDetailsContainerV2;

    @NonNull
    public final SavedAddressesBinding savedAddressSection;

    @NonNull
    public final AccountSettingsBinding settingsSection;

    public ProfileBinding(@NonNull ProfileView rootView, @NonNull PorterSemiBoldTextView appVersion,
            @NonNull InviteSectionBinding benefitSection, @NonNull ContactSectionBinding legalSection,
            @NonNull ActionItemBinding pfeDashboard, @NonNull EnterpriseEntryBinding pfeLeadEntryPoint,
            @NonNull FrameLayout profileDetailsContainerV2, @NonNull SavedAddressesBinding savedAddressSection,
            @NonNull AccountSettingsBinding settingsSection) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.benefitSection = benefitSection;
        this.legalSection = legalSection;
        this.pfeDashboard = pfeDashboard;
        this.pfeLeadEntryPoint = pfeLeadEntryPoint;
        this.profileDetailsContainerV2 = profileDetailsContainerV2;
        this.savedAddressSection = savedAddressSection;
        this.settingsSection = settingsSection;
    }

    @Override
    @NonNull
    public ProfileView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = AppResources.ViewIds.appVersion;
            PorterSemiBoldTextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            // Each included section is first looked up as a plain View, so the null check reports
            // the include's own ID. Only then is the section's bind run on it.
            id = AppResources.ViewIds.benefitSection;
            View viewbenefitSection = ViewBindings.findChildViewById(rootView, id);
            if (viewbenefitSection == null) {
                break missingId;
            }
            // A view missing inside the included section is reported by InviteSectionBinding.bind
            // with that inner ID, not by this method's message.
            InviteSectionBinding benefitSection = InviteSectionBinding.bind(viewbenefitSection);

            id = AppResources.ViewIds.legalSection;
            View viewlegalSection = ViewBindings.findChildViewById(rootView, id);
            if (viewlegalSection == null) {
                break missingId;
            }
            ContactSectionBinding legalSection = ContactSectionBinding.bind(viewlegalSection);

            // ID and field names differ here: the pfeDashboardLyt ID fills the pfeDashboard field.
            // pfeLeadEntryPointSection and savedAddressLyt below fill fields with other names in
            // the same way.
            id = AppResources.ViewIds.pfeDashboardLyt;
            View viewpfeDashboard = ViewBindings.findChildViewById(rootView, id);
            if (viewpfeDashboard == null) {
                break missingId;
            }
            ActionItemBinding pfeDashboard = ActionItemBinding.bind(viewpfeDashboard);

            id = AppResources.ViewIds.pfeLeadEntryPointSection;
            View viewpfeLeadEntryPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewpfeLeadEntryPoint == null) {
                break missingId;
            }
            EnterpriseEntryBinding pfeLeadEntryPoint = EnterpriseEntryBinding.bind(viewpfeLeadEntryPoint);

            id = AppResources.ViewIds.profileDetailsContainerV2;
            FrameLayout profileDetailsContainerV2 = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsContainerV2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.savedAddressLyt;
            View viewsavedAddressSection = ViewBindings.findChildViewById(rootView, id);
            if (viewsavedAddressSection == null) {
                break missingId;
            }
            SavedAddressesBinding savedAddressSection = SavedAddressesBinding.bind(viewsavedAddressSection);

            id = AppResources.ViewIds.settingsSection;
            View viewsettingsSection = ViewBindings.findChildViewById(rootView, id);
            if (viewsettingsSection == null) {
                break missingId;
            }
            AccountSettingsBinding settingsSection = AccountSettingsBinding.bind(viewsettingsSection);

            // The ProfileView cast comes after every lookup, so a root of another type throws
            // ClassCastException only once all children were found.
            return new ProfileBinding((ProfileView) rootView, appVersion, benefitSection, legalSection, pfeDashboard,
                    pfeLeadEntryPoint, profileDetailsContainerV2, savedAddressSection, settingsSection);
        }
        // id still holds the last ID tried. For example, a missing settings section reports the
        // settingsSection ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON
