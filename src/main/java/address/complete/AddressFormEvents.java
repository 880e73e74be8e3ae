/*
 * Exposes the address form's user actions as flows. Confirm and dismiss-or-close taps emit Unit,
 * while edits to the first address line and to the comment emit the new text.
 */
package address.complete;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface AddressFormEvents extends Renderer2<CompleteAddressVM> {

    @NotNull Flow<Unit> didTapConfirm();

    @NotNull Flow<String> didUpdateAddressLineOne();

    @NotNull Flow<Unit> didTapDismissOrClose();

    @NotNull Flow<String> didUpdateComment();

}
