/*
 * Re-runs one of two settings composables when Compose restarts their scope. It captures the
 * ProfileVM state, the app-setting, account-setting, terms-and-conditions and logout callbacks,
 * and the original change flags. With these it calls either SettingsContentComposeView or
 * RenderSettingsItem. The generic invoke casts its arguments and forwards them to the typed
 * invoke.
 */
package app.ui.redirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.profile2.ProfileVM;

import kotlin.Unit;

public final class SettingsContentLambda implements Function2 {
    // Selects which composable is re-invoked: 0 for the content view, otherwise the single item.
    public final int $lambdaId;
    public final int $$changed;
    public final Function0 $onAccountSettingClicked;
    public final Function0 $onAppSettingClicked;
    public final Function0 $onLogoutClicked;
    public final Function0 $onTermsAndConditionsClicked;
    public final ProfileVM $state;

    /**
     * Constructor order differs from field order: function0 is the app-setting callback,
     * function02 account setting, function03 terms and conditions, and function04 logout.
     */
    public SettingsContentLambda(ProfileVM $state2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int $changed, int lambdaId) {
        this.$lambdaId = lambdaId;
        this.$state = $state2;
        this.$onAppSettingClicked = function0;
        this.$onAccountSettingClicked = function02;
        this.$onTermsAndConditionsClicked = function03;
        this.$onLogoutClicked = function04;
        this.$$changed = $changed;
    }

    public final void invoke(Composer $composer, int it) {
        switch (this.$lambdaId) {
            case 0:
                // ORing 1 into the captured flags sets the force bit, so the restarted call does
                // not skip; for example, 0 becomes 1 before updateChangedFlags adapts it.
                SettingsComposeKt.SettingsContentComposeView(this.$state, this.$onAppSettingClicked, this.$onAccountSettingClicked, this.$onTermsAndConditionsClicked, this.$onLogoutClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                // RenderSettingsItem takes the callbacks in its own parameter order: terms and
                // conditions first, then account setting, app setting and logout.
                SettingsComposeKt.RenderSettingsItem(this.$state, this.$onTermsAndConditionsClicked, this.$onAccountSettingClicked, this.$onAppSettingClicked, this.$onLogoutClicked, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flag argument must be an Integer, since the cast is to Integer rather than Number.
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
