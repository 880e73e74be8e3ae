/*
 * A no-argument callback that dismisses a BaseComposeBottomSheet with a flag chosen by variant: 0
 * passes false and any other value passes true. It always returns Unit, so it fits a Kotlin () ->
 * Unit slot.
 */
package app.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int variant;
    public final BaseComposeBottomSheet sheet;

    public DismissAction(BaseComposeBottomSheet sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                sheet.dismissWithResult(false);
                Unit value = Unit.INSTANCE;
                return value;
            default:
                sheet.dismissWithResult(true);
                Unit value2 = Unit.INSTANCE;
                return value2;
        }
    }
}
