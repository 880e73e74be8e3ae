package app.addressform;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

/**
 * Extends Renderer2 for AddOrEditFavouriteVM; user input is exposed as flows.
 */
public interface AddressFormEvents extends Renderer2<AddOrEditFavouriteVM> {

    @NotNull
    Flow<H_2> didTapOnClose();

    @NotNull
    Flow<H_2> didTapOnHome();

    @NotNull
    Flow<H_2> didTapOnShop();

    /**
     * Emits the nickname text as it changes.
     */
    @NotNull
    Flow<String> onNickNameChanged();

    @NotNull
    Flow<H_2> onSaveAddressClick();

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
    Flow<H_2> didDismiss();

    /**
     * Takes a continuation as its last parameter, so it must be called from a suspend context.
     */
    @Nullable
    Object fillNickName(@NotNull String nickName, @NotNull d_2<? super H_2> continuation);

    @Nullable
    Object fillContactDetails(@NotNull String contactName, @NotNull String contactNumber, @NotNull d_2<? super H_2> continuation);
}
