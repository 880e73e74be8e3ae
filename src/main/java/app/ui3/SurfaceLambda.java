/*
 * Replays one of two Card composables with a supplied Composer: OnSurface_YlGCr2M or
 * FullLength_YlGCr2M. Both take identical arguments, so kind selects between them and every other
 * field is shared.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceLambda implements Function2 {

    // 0: on-surface card, otherwise full-length card
    public final int kind;
   public final Card owner;

    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final float cornerRadius;

    public final float elevation;

    public final Card.CardBackground background;

    /**
     * Raw List handed to either Card call as is.
     */
    public final List items;

    public final int changed;

    public final int defaults;

    /**
     * kind is the last constructor argument and is never changed afterwards.
     */
    public SurfaceLambda(Card owner, Modifier modifier, String title, String subtitle, float cornerRadius, float elevation, Card.CardBackground background, List items, int changed, int defaults, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.cornerRadius = cornerRadius;
		this.elevation = elevation;
		this.background = background;
		this.items = items;
		this.changed = changed;
		this.defaults = defaults;
	}

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // Example: kind 0 renders OnSurface_YlGCr2M, while kind 1 or any other value renders
        // FullLength_YlGCr2M. Each branch unboxes and discards the Integer argument and sets the
        // force bit of changed.
        switch(kind) {
            case 0:
                ((Integer)changedArgument).intValue();
                owner.OnSurface_YlGCr2M(modifier, title, subtitle, cornerRadius, elevation, background, items, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                ((Integer)changedArgument).intValue();
                owner.FullLength_YlGCr2M(modifier, title, subtitle, cornerRadius, elevation, background, items, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
