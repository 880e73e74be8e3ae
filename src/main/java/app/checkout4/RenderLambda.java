/*
 * Adapts a validatable component into a two-argument composable function. It reads the Composer
 * and changed mask, skips the group when allowed, and otherwise renders the component. Unit is
 * always returned.
 */
package app.checkout4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import j2.ValidatableComponent;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final ValidatableComponent component;
    
    
    public RenderLambda(ValidatableComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // skip rendering when Compose reports nothing changed
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            // This runs only when changed masked with 0xB equals 2 and skipping is on. For
            // example, 2 skips, while 10 gives 10 and renders.
            composer.skipToGroupEnd();
        }
        else {
            // The component always receives a fixed changed value of 8.
            this.component.Render(composer, 8);
        }
        return Unit.INSTANCE;
    }
    
}
