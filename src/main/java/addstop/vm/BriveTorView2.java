/*
 * Declares the add-stop screen's view as a set of user-event streams, plus two commands the view
 * model can issue: fitting the map to a list of locations and reordering list items. It extends
 * Renderer2 over AddStopVM, so the same object also renders that state.
 */
package addstop.vm;

import in.porter.customerapp.shared.model.PorterLocation;

import reorder.ItemMove;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.flow.Renderer2;

public interface BriveTorView2 extends Renderer2<AddStopVM> {
        /**
         * Emits each finished drag of an item; moveItems below takes the same ItemMove type to
         * apply a move.
         */
        @NotNull
        Flow<ItemMove> onItemMoveCompleted();

        @NotNull
        Flow<String> onItemClick();

        @NotNull
        Flow<Integer> mapLayoutHeightChanges();

        @NotNull
        Flow<String> didTapDeleteItem();

        @NotNull
        Flow<Unit> didTapRentalCard();

        @NotNull
        Flow<String> didTapDragHandle();

        @NotNull
        Flow<Unit> didTapBack();

        @NotNull
        Flow<Unit> didTapSelectVehicle();

        @NotNull
        Flow<Unit> didTapAddStop();

        @Nullable
        Object moveMapToBounds(@NotNull List<PorterLocation> locations, @NotNull Continuation<? super Unit> continuation);

        void moveItems(@NotNull ItemMove move);
}
