/*
 * Draws a single icon tinted with the style's navigation-icon tint colour; IconButtonContent
 * places it inside its button. invoke either skips or emits the Icon, using the stored tag both as
 * the accessibility description and as the test tag.
 */
package address.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;

import com.garvatro.address.model.TopAppBarViewStyle;

public final class NavigationIconContent implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final TopAppBarViewStyle style;
    public final ImageVector icon;

    public NavigationIconContent(String str, TopAppBarViewStyle topAppBarViewStyle, ImageVector imageVector) {
        this.tag = str;
        this.style = topAppBarViewStyle;
        this.icon = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long Color;
        Composer composer = (Composer) obj;
        // Nothing changed and recomposition may be skipped
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, this.tag);
            String str = this.tag;
            // Only the navigation tint is read here, so changing the action tint in the style has
            // no effect on this icon.
            Color = ColorKt.Color(this.style.getNavigationIconTintColor());
            IconKt.Icon_ww6aTOc(this.icon, str, testTag, Color, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
