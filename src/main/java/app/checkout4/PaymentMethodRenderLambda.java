/*
 * Adapts a payment method component into a two-argument composable function. It takes a Composer
 * and a changed bitmask, and either skips the group or renders the component. The function always
 * returns Unit.
 */
package app.checkout4;

import androidx.compose.runtime.Composer;

import com.garvatro.components.interfaces.api.PaymentMethodComponent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaymentMethodRenderLambda implements Function2 {
    public final PaymentMethodComponent component;
    
    
    public PaymentMethodRenderLambda(PaymentMethodComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // skip rendering when Compose reports nothing changed
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            // This branch is reached only when changed masked with 0xB equals 2 and the composer
            // allows skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives
            // 3 and renders.
            composer.skipToGroupEnd();
        }
        else {
            // The changed argument passed to Render is always the fixed value 8, not the incoming
            // mask.
            this.component.Render(composer, 8);
        }
        return Unit.INSTANCE;
    }
    
}
