/*
 * Exposes the booking-update screen's taps as flows: back and update emit Unit, while a goods-type
 * tap emits an Integer.
 */
package app.bookingupdate;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface BookingUpdateEvents extends Renderer2<GoodsVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapUpdate();

    @NotNull
    Flow<Integer> didTapGoodsType();

}
