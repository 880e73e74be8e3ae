/*
 * Turns a tap on the account settings view into an event on the view's UI event stream, as a
 * no-argument Kotlin function.
 */
package app.accountsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.accountsettings.view.AccountSettingsEvent;

// Emits one UI event on the view; classId picks which one
public final class UiEventEmitter implements Function0 {
    public final int classId;
    public final AccountSettingsViewCompose view;

    public UiEventEmitter(AccountSettingsViewCompose accountSettingsView2, int i) {
        this.classId = i;
        this.view = accountSettingsView2;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to the back event; any other value, such as 1 or -3, emits
        // DidTapDeleteAccount. Both branches return Unit and discard whatever tryEmit reports.
        switch (this.classId) {
            case 0:
                this.view.getMutableUIEvents().tryEmit(AccountSettingsEvent.DidTapBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.view.getMutableUIEvents().tryEmit(AccountSettingsEvent.DidTapDeleteAccount.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
