/*
 * Builds one of four GST adoption log texts only when invoked, each ending with the screen. The
 * variant fixed at construction picks the text: 0 means shown, 1 not shown, 2 already attached,
 * and any other value falls to the text for an existing GST.
 */
package loggedin;

import app.navigation2.AppDestination;
import kotlin.jvm.functions.Function0;

public final class IxroVelLogMessage implements Function0 {
    public final int variant;
    public final AppDestination screen;

    public IxroVelLogMessage(AppDestination appDestination, int variant) {
        this.variant = variant;
        this.screen = appDestination;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Plain string concatenation is used, so a null screen prints as the word null.
                return "GST Adoption: Showing GST adoption screen for screen: " + this.screen;
            case 1:
                return "GST Adoption: Not showing GST adoption screen for screen: " + this.screen;
            case 2:
                return "GST Adoption: GST bottom sheet is already attached, hence not showing GST adoption bottom sheet for screen: "
                        + this.screen;
            default:
                return "GST Adoption: Gst exists for customer for screen: " + this.screen;
        }
    }
}
