/*
 * Provides an empty composable body: after the usual skip check it only opens and closes a trace
 * section under key 298701528, so nothing appears wherever it is passed as content.
 * ProfileLandingComposables wraps INSTANCE as its cached lambda. The generic invoke unwraps a
 * Composer and a Number flag before calling the typed one.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class ProfileLandingLambda implements Function2 {

    public static final ProfileLandingLambda INSTANCE = new ProfileLandingLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    // Emits no UI; only reports trace events.
    @Composable
    public final void invoke(Composer composer, int $changed) {
        // A masked flag value of 2 with a skipping composer returns early, so even the trace
        // events are left out.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(298701528, $changed, -1, "in.porter.customerapp.shared.loggedin.profile.view.compose.ComposableSingletons$ProfileLandingComposeViewKt.lambda$298701528.<anonymous> (ProfileLandingComposeView.kt:31)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
