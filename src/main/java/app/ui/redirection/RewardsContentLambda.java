/*
 * Re-runs one of two benefits-section composables when Compose restarts their scope. It captures
 * the ProfileVM.BenefitsSectionVM state, the rewards, refer-and-earn and choose-language
 * callbacks, and the original change flags. With these it calls either
 * RewardsAndReferralContentComposeView or RenderItem. The generic invoke casts its arguments and
 * forwards them to the typed invoke.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.profile2.ProfileVM;

import kotlin.Unit;

public final class RewardsContentLambda implements Function2 {
    // Selects which composable is re-invoked: 0 for the content view, otherwise the single item.
    public final int $lambdaId;
    public final ProfileVM.BenefitsSectionVM $state;
    public final Function0 $onRewardsClicked;
    public final Function0 $onReferAndEarnClicked;
    public final Function0 $onChooseLanguageClicked;
    public final int $$changed;

    /**
     * Constructor arguments map in order: function0 to the rewards callback, function02 to refer
     * and earn, function03 to choose language, and $changed holds the flags of the original call.
     */
    public RewardsContentLambda(ProfileVM.BenefitsSectionVM $state2, Function0 function0, Function0 function02, Function0 function03, int $changed, int lambdaId) {
        this.$lambdaId = lambdaId;
        this.$state = $state2;
        this.$onRewardsClicked = function0;
        this.$onReferAndEarnClicked = function02;
        this.$onChooseLanguageClicked = function03;
        this.$$changed = $changed;
    }

    public final void invoke(Composer $composer, int it) {
        switch (this.$lambdaId) {
            case 0:
                // ORing in 1 sets the force bit, so the restarted call recomposes instead of
                // skipping; for example, stored flags 4 become 5 before updateChangedFlags adapts
                // them.
                RewardsAndReferralComposeKt.RewardsAndReferralContentComposeView(this.$state, this.$onRewardsClicked, this.$onReferAndEarnClicked, this.$onChooseLanguageClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                RewardsAndReferralComposeKt.RenderItem(this.$state, this.$onRewardsClicked, this.$onReferAndEarnClicked, this.$onChooseLanguageClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts p2 to Integer rather than Number, so any other boxed type throws
        // ClassCastException.
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
