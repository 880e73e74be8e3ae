/*
 * Supplies the leading icon for the choose-language redirection row as a shared composable body
 * with no state. The typed invoke turns the 20x20 language-change drawable into a painter via the
 * resource reader. It hands that painter and the identifier string ivChooseLanguage to
 * RedirectionalItemsCompose.IconPlaceHolder_drOMvmE. RedirectionalItemComposables wraps INSTANCE
 * under key 855449096, which matches the key this body traces with, and the generic invoke just
 * unwraps its arguments.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.compose.resources.ImageResourcesKt;

import app.resources2.DrawableResourcesKt;
import app.resources2.ResourceReader;

import kotlin.Unit;

public final class ChooseLanguageLambda implements Function2 {

    public static final ChooseLanguageLambda INSTANCE = new ChooseLanguageLambda();

    /**
     * Casts p1 to Composer and p2 to Number before delegating; any other argument types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // With $changed 2 the masked value is 2, so a skipping composer jumps to the group end;
        // values 0, 1 and 3 fall through and draw.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(855449096, $changed, -1, "in.porter.customerapp.shared.loggedin.profile.view.compose.ComposableSingletons$RenderRedirectionalItemComposeViewKt.lambda$855449096.<anonymous> (RenderRedirectionalItemComposeView.kt:86)");
        }
        RedirectionalItemsCompose.IconPlaceHolder_drOMvmE(null, ImageResourcesKt.painterResource(DrawableResourcesKt.getIc_language_change_20x20(ResourceReader.Companion.INSTANCE), composer, 0), null, "ivChooseLanguage", composer, 3072, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
