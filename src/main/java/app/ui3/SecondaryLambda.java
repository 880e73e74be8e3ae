/*
 * Replays either InfoStripFloating.Small or SelectionTile.Secondary with a supplied Composer. The
 * two calls share a shape but not types, so the fields are typed Object or Enum and cast per
 * branch. Each field therefore holds a different type per kind, and a mismatch between kind and
 * the stored values throws ClassCastException in invoke.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SecondaryLambda implements Function2 {

    // 0: small floating info strip, otherwise secondary selection tile
    public final int kind;
   public final Object owner;

    public final Modifier modifier;

    public final String text;

    /**
     * An ImageSource for kind 0, a String for any other kind.
     */
    public final Object image;

    /**
     * A Painter for kind 0, a Function2 content lambda otherwise.
     */
    public final Object leadingContent;

    /**
     * A Painter for kind 0, a SelectionTile.ContentPlacement otherwise.
     */
    public final Object trailingContent;

    /**
     * An EmphasisLevel for kind 0, a SelectionTile.SelectionState otherwise.
     */
    public final Enum style;

    public final Function0 onClick;

    public final int changed;

    public final int defaults;

    public SecondaryLambda(Object owner, Modifier modifier, String text, Object image, Object leadingContent, Object trailingContent, Enum style, Function0 onClick, int changed, int defaults, int kind) {
	    this.kind = kind;
		this.owner = owner;
		this.modifier = modifier;
		this.text = text;
		this.image = image;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
		this.style = style;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // Both branches ignore the Integer argument after unboxing it and set the lowest changed
        // bit, Compose's force flag.
        switch(kind) {
            case 0:
                ((Integer)changedArgument).intValue();
                ((InfoStripFloating)owner).Small(modifier, text, (ImageSource)image, (Painter)leadingContent, (Painter)trailingContent, (EmphasisLevel)style, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                ((Integer)changedArgument).intValue();
                ((SelectionTile)owner).Secondary(modifier, text, (String)image, (Function2)leadingContent, (SelectionTile.ContentPlacement)trailingContent, (SelectionTile.SelectionState)style, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
