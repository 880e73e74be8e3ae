/*
 * A composable lambda that renders the content of a BaseComposeBottomSheetRibs again when Compose
 * restarts its recompose scope. invoke takes the Composer and an int it does not read, sets the
 * low bit in the saved changed flags and calls renderContent. Both variant branches run the same
 * steps, so the variant value does not change what happens.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int variant;
    public final BaseComposeBottomSheetRibs owner;
    public final int changedFlags;

    public ContentComposable(BaseComposeBottomSheetRibs owner, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) intValue).intValue();
        switch (variant) {
            case 0:
                // Bit 0 of the changed flags is Compose's force flag, and updateChangedFlags
                // adjusts the rest for the restarted call; for example, saved flags of 6 become 7
                // before that adjustment.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                owner.renderContent(composer2, updateChangedFlags);
                Unit value = Unit.INSTANCE;
                return value;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                owner.renderContent(composer2, updateChangedFlags2);
                Unit value2 = Unit.INSTANCE;
                return value2;
        }
    }
}
