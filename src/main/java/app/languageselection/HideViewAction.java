/*
 * A no-argument Kotlin callback bound to one BrivoZoViewCompose. When invoked, it emits either a
 * continue or a close event on the view's UI event stream, then hides the view with animation.
 */
package app.languageselection;

import language.selection.BrivoZoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideViewAction implements Function0 {

    public HideViewAction(BrivoZoViewCompose input, int i) {
        this.i = i;
        this.view = input;
    }

    // 0 emits a continue click, any other value a close click
    public final int i;

    public final BrivoZoViewCompose view;

    @Override
    public final Object invoke() {
        // Both branches emit first and hide second. tryEmit's result is not checked, so the view
        // hides whether or not the event was accepted.
        if (i == 0) {
            view.getMutableUIEvents().tryEmit(BrivoZoEvent.ContinueClick.INSTANCE);
            view.hideWithAnimation();
            return Unit.INSTANCE;
        } else {
            view.getMutableUIEvents().tryEmit(BrivoZoEvent.CloseClick.INSTANCE);
            view.hideWithAnimation();
            return Unit.INSTANCE;
        }
    }
}
