/*
 * Callbacks from an order-details screen: a plain back press, plus two suspending click handlers
 * that each take a String and complete with Unit.
 */
package app.order2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PnmOrderDetailsListener {
    void onBackPress();

    @Nullable
    Object onEditOrderClick(@NotNull String value, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onTncClick(@NotNull String value, @NotNull Continuation<? super Unit> continuation);
}
