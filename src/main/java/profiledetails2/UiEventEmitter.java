/*
 * Packs a view and an int into a no-argument Kotlin function. When invoked, the function pushes
 * one profile click event into the view's mutable UI events and returns Unit.
 */
package profiledetails2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.profile.actions.ProfileEvent;

/**
 * Emits a profile UI event on the view; the event is chosen by the event kind.
 */
public final class UiEventEmitter implements Function0 {

    private final ProfileDetailsViewCompose view;
    private final int eventKind;

    public UiEventEmitter(ProfileDetailsViewCompose view, int eventKind) {
        this.eventKind = eventKind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 emits EditProfileClick and kind 1 emits VerifyEmailClick. Any other value, such
        // as 2 or -1, falls to the default and emits AddGstDetailsClick.
        switch (eventKind) {
            case 0:
                view.getMutableUIEvents().tryEmit(ProfileEvent.EditProfileClick.INSTANCE);
                break;
            case 1:
                view.getMutableUIEvents().tryEmit(ProfileEvent.VerifyEmailClick.INSTANCE);
                break;
            default:
                view.getMutableUIEvents().tryEmit(ProfileEvent.AddGstDetailsClick.INSTANCE);
                break;
        }
        // Returning Unit lets this object stand in for a Kotlin () -> Unit callback.
        return Unit.INSTANCE;
    }
}
