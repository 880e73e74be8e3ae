package app.addressform;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Extends Renderer2 for AddOrEditFavouriteVM; user input is exposed as flows.
 */
public interface AddressFormEvents extends Renderer2<AddOrEditFavouriteVM> {

    @NotNull
    Flow<Unit> didTapOnClose();

    @NotNull
    Flow<Unit> didTapOnHome();

    @NotNull
    Flow<Unit> didTapOnShop();

    /**
     * Emits the nickname text as it changes.
     */
    @NotNull
    Flow<String> onNickNameChanged();

    @NotNull
    Flow<Unit> onSaveAddressClick();

    @NotNull
    Flow<String> onContactNumberChanged();

    /**
     * Emits the new state of the use-my-number toggle.
     */
    @NotNull
    Flow<Boolean> useMyMobNumberToggleChanges();

    @NotNull
    Flow<String> onContactNameChanged();

    @NotNull
    Flow<Object> onContactIconClicked();

    @NotNull
    Flow<Unit> didDismiss();

    /**
     * Takes a continuation as its last parameter, so it must be called from a suspend context.
     */
    @Nullable
    Object fillNickName(@NotNull String nickName, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fillContactDetails(@NotNull String contactName, @NotNull String contactNumber, @NotNull Continuation<? super Unit> continuation);
}
