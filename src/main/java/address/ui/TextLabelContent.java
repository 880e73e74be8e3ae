/*
 * Draws a text label as a content lambda: after the skip check it calls TextLabelView with the
 * stored label style and label state.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.widgets.TextLabelViews;
import card.style2.LabelStyleState;
import input.state.TextLabelState;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * The field named state holds the LabelStyleState and the field named style holds the
     * TextLabelState; they are passed to TextLabelView in that order.
     */
    public final LabelStyleState state;
    public final TextLabelState style;

    public TextLabelContent(LabelStyleState labelStyleState, TextLabelState textLabelState) {
        this.state = labelStyleState;
        this.style = textLabelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and recomposition may be skipped
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextLabelViews.TextLabelView(this.state, this.style, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
