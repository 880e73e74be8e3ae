/*
 * Captures the pieces of a screen header and replays them into a composition. The constructor
 * stores the title label state and style, the navigation and action icons with their callbacks,
 * the scroll behaviour, visibility, bar style and three paddings. invoke forwards all of them,
 * plus the composer and flags it receives, to ScreenHeaderKt.ScreenHeaderUpdate and returns its
 * result.
 */
package address.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garvatro.address.model.TopAppBarViewStyle;

import card.style2.LabelStyleState;
import input.state.TextLabelState;

public final class TopAppBarContent implements kotlin.jvm.functions.Function2 {
    public final ImageVector actionIcon;
    public final String actionTag;
    public final boolean isVisible;
    public final ImageVector navigationIcon;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onNavigate;
    public final int paddingEnd;
    public final int paddingStart;
    public final int paddingTop;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final TextLabelState state;
    public final LabelStyleState style;
    public final String title;
    public final TopAppBarViewStyle viewStyle;

    /**
     * The three trailing ints become start, end and top padding in that order. The first String is
     * the title and the second is the action tag, so swapping same-typed arguments compiles
     * without complaint.
     */
    public TopAppBarContent(TextLabelState textLabelState, LabelStyleState labelStyleState, ImageVector imageVector, String str, kotlin.jvm.functions.Function0 function0, ImageVector imageVector2, String str2, kotlin.jvm.functions.Function0 function02, TopAppBarScrollBehavior topAppBarScrollBehavior, boolean z, TopAppBarViewStyle topAppBarViewStyle, int i, int i2, int i3) {
        this.state = textLabelState;
        this.style = labelStyleState;
        this.navigationIcon = imageVector;
        this.title = str;
        this.onNavigate = function0;
        this.actionIcon = imageVector2;
        this.actionTag = str2;
        this.onAction = function02;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.isVisible = z;
        this.viewStyle = topAppBarViewStyle;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.paddingTop = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // No skip check happens here; ScreenHeaderUpdate receives the raw flags and decides for
        // itself.
        return ScreenHeaderKt.ScreenHeaderUpdate(this.state, this.style, this.navigationIcon, this.title, this.onNavigate, this.actionIcon, this.actionTag, this.onAction, this.scrollBehavior, this.isVisible, this.viewStyle, this.paddingStart, this.paddingEnd, this.paddingTop, composer, intValue);
    }
}
