/*
 * Draws a clickable icon button as a content lambda. After the usual skip check it emits an
 * IconButton wired to the stored click callback. The button's inner content is a
 * NavigationIconContent built from the same tag, style and icon, so the icon is tinted with the
 * navigation tint colour.
 */
package address.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garvatro.address.model.TopAppBarViewStyle;

public final class IconButtonContent implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String tag;
    public final TopAppBarViewStyle style;

    public IconButtonContent(ImageVector imageVector, kotlin.jvm.functions.Function0 function0, String str, TopAppBarViewStyle topAppBarViewStyle) {
        this.icon = imageVector;
        this.onClick = function0;
        this.tag = str;
        this.style = topAppBarViewStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and recomposition may be skipped
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.icon != null) {
            // Mask 30 sets bits 1 to 4, so the callee uses its own defaults for the null and false
            // arguments; only onClick and the content are really passed.
            IconButtonKt.IconButton(this.onClick, null, false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(349084549, true, new NavigationIconContent(this.tag, this.style, this.icon), composer, 54), composer, 196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
