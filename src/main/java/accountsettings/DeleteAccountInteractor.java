package accountsettings;

import app.flow.Renderer2;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders AccountSettingsVM and exposes the back and delete-account taps as flows.
 */
public interface DeleteAccountInteractor extends Renderer2<AccountSettingsVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapDeleteAccount();
}
