/*
 * Turns a numbered click slot on the profile screen into a ProfileEvent pushed onto the view's
 * mutable UI event stream. Each instance fixes one view and one id at construction, so it can be
 * handed out as a no-argument callback.
 */
package app.profile.view;

import app.ui.redirection.ProfileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing Kotlin's Function0 lets Kotlin code call this as a () -> Unit lambda; invoke
 * returns Unit.INSTANCE on every path.
 */
public final class UiEventEmitter implements Function0 {
    public final int eventId;
    public final ProfileViewCompose view;

    /**
     * The id is not range-checked here; its meaning is decided only in invoke.
     */
    public UiEventEmitter(ProfileViewCompose profileViewCompose, int i) {
        this.eventId = i;
        this.view = profileViewCompose;
    }

    // Emits the profile UI event selected by eventId
    @Override
    public final Object invoke() {
        // Ids 0 through 7 map to fixed events; for example, 5 emits LanguageChangeClick. Every
        // other value, including negatives and 8 or above, falls to the default and emits
        // LogoutClick. The boolean from tryEmit is not read, so the caller gets Unit either way.
        switch (this.eventId) {
            case 0:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.SavedAddressClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.ContactSupportClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.RewardsClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.ReferAndEarnClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.InviteClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.LanguageChangeClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.AccountSettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.LegalClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.view.getMutableUIEvents().tryEmit(ProfileEvent.LogoutClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
