/*
 * Serves as a zero-argument callback for the logout confirmation bottom sheet. It maps its mode to
 * a LogoutAlertStyle: 0 gives Wide, 1 gives Regular and any other value gives Compact. An
 * unexpected mode therefore falls back to Compact without an error.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import logout2.LogoutAlertStyle;

/**
 * Publishes a UI event on the bottom sheet and then runs the given callback.
 * The mode selects which event is published.
 */
public final class EmitUiEventAction implements Function0 {
    public final int mode;
    public final LogoutConfirmationBottomSheet bottomSheet;
    public final Function0 callback;

    public EmitUiEventAction(LogoutConfirmationBottomSheet bottomSheet, Function0 callback, int mode) {
        this.mode = mode;
        this.bottomSheet = bottomSheet;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The result of tryEmit is ignored, so the callback runs whether or not the
                    // event was accepted.
                    bottomSheet.getUiEventPublisher().tryEmit(LogoutAlertStyle.Wide.INSTANCE);
                    // The event is published before the callback, so anything the callback
                    // triggers happens after the style event.
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    bottomSheet.getUiEventPublisher().tryEmit(LogoutAlertStyle.Regular.INSTANCE);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    bottomSheet.getUiEventPublisher().tryEmit(LogoutAlertStyle.Compact.INSTANCE);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
