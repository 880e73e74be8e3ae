package profile2;

import account.ReferralState;

import app.navigation2.AppDestination;
import app.notificationpreferences.NotificationsStabilityMarker;
import contactSupport.ContactSupportParams;
import legal.LegalParams;

import in.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks the profile screen raises so its owner can navigate or act on taps.
 */
public interface ProfileListener {
    void didTapEditProfile();

    void handleDeepLink(@NotNull String deepLink);

    void helpAndSupportRequest(@NotNull String payload);

    void isBeingRemoved();

    void maybeAttachIxroVelScreen(@NotNull AppDestination data);

    void onAccountSettingsPageRequest();

    /**
     * Suspending: returns Unit once done, or the suspended marker, and then resumes through the
     * continuation.
     */
    @Nullable
    Object onAddGSTINRequest(@NotNull Continuation<? super Unit> continuation);

    void onChooseLanguageTap();

    void onContactSupportPageRequest(@NotNull ContactSupportParams param);

    void onLegalPageRequest(@NotNull LegalParams param);

    void onNotificationSettingsTap(@NotNull NotificationsStabilityMarker data);

    void onPorterRewardsPageRequest(@NotNull String payload);

    void onReferAndEarnPageRequest(@NotNull ReferralState.ReferApp.ReferParams param);

    void onSavedAddressesPageRequest(@NotNull SavedPlacesParams param);

    void didTapShareAndEarn(@NotNull String shareText);
}
