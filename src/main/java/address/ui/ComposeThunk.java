/*
 * Defers one of two composable form-section calls until a composer is available. The id fixed at
 * construction picks the target. invoke passes the stored index, state, style, content lambda and
 * flags, plus the composer and incoming flags, to that target and returns its result.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import input.state.InputComponentState;
import card.style2.InputComponentViewStyle;

public final class ComposeThunk implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final int index;
    public final InputComponentState state;
    public final InputComponentViewStyle style;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;

    /**
     * Argument order differs from field order: the last parameter becomes id, the first becomes
     * index and the fifth becomes flags.
     */
    public ComposeThunk(int i, InputComponentState inputComponentState, InputComponentViewStyle inputComponentViewStyle, kotlin.jvm.functions.Function2 function2, int i2, int i3) {
        this.id = i3;
        this.index = i;
        this.state = inputComponentState;
        this.style = inputComponentViewStyle;
        this.content = function2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 draws the card section; every other value, not just 1, falls through to the address
        // section.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ComposeCardFormHelper.cardUiComponent(this.index, this.state, this.style, this.content, this.flags, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return AddressUiComponentsKt.addressInfoUiComponent(this.index, this.state, this.style, this.content, this.flags, composer2, intValue2);
            }
        }
    }
}
