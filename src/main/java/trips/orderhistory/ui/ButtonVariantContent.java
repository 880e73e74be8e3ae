/*
 * Holds the arguments of one button call so that the same button can be drawn again when Compose
 * re-runs the group. A constructor captures the modifier, text, click handler and two bit masks,
 * and invoke later replays them into one of four button composables. Both constructors fill the
 * same fields and differ only in whether text or modifier comes first.
 */
package trips.orderhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.referandearn.compose.LearnMoreButtonKtKt;
import app.referandearn.compose.ShareWhatsAppButtonKt;

// The selector picks which button composable is re-invoked on recomposition.
public final class ButtonVariantContent implements Function2 {
    /**
     * Read only by invoke. The values 0, 1 and 2 each pick a specific button, and every other
     * value, negatives included, falls to the last branch.
     */
    public final int $fallback;
    public final Modifier $modifier;
    public final String $text;
    public final Function0 $onClick;
    /**
     * Changed mask recorded by the caller. Before each re-call, invoke sets bit 0 of it and passes
     * it through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask handed on unchanged, so parameters the caller left at their defaults stay
     * defaulted on every replay.
     */
    public final int $$default;

    public ButtonVariantContent(Modifier modifier, String text, Function0 onClick, int changed, int defaultBits, int selector) {
        this.$fallback = selector;
        this.$modifier = modifier;
        this.$text = text;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    public ButtonVariantContent(String text, Modifier modifier, Function0 onClick, int changed, int defaultBits, int selector) {
        this.$fallback = selector;
        this.$text = text;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultBits;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Every branch returns Unit. The rawChanged argument is unboxed and then dropped, so the
        // masks the callee receives come from the captured fields, not from the caller of invoke.
        switch (this.$fallback) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Both design-system buttons take text before modifier, while the two branches
                // below take modifier first, so keep each call's argument order matched to its
                // callee.
                DesignComponents.PorterButton(this.$text, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                DesignComponents.PorterOutlinedButton(this.$text, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                LearnMoreButtonKtKt.LearnMoreButton(this.$modifier, this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ShareWhatsAppButtonKt.ShareWhatsAppButton(this.$modifier, this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
