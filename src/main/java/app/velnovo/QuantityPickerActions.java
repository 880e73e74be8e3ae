package app.velnovo;

import org.jetbrains.annotations.NotNull;

public interface QuantityPickerActions {
    void handleTapDismiss();
    /**
     * Receives the chosen GoodsInfo, which must not be null.
     */
    void handleSelected(@NotNull GoodsInfo goodsInfo);
}
