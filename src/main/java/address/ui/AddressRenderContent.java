/*
 * Wraps an AddressComponent as a content lambda: each invoke either skips or asks the component to
 * render itself into the given composer.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.address.AddressComponent;

public final class AddressRenderContent implements kotlin.jvm.functions.Function2 {
    public final AddressComponent component;

    public AddressRenderContent(AddressComponent addressComponent) {
        this.component = addressComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and recomposition may be skipped
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The incoming flags are not forwarded; Render always receives the fixed value 8
            // instead.
            this.component.Render(composer, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
