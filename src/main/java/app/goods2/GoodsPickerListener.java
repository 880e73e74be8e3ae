/*
 * Receives back taps and the chosen goods item with its list position.
 */
package app.goods2;

import app.velnovo.GoodsInfo;

import org.jetbrains.annotations.NotNull;

public interface GoodsPickerListener {
   void onBackTap();

   void handleSelected(int position, @NotNull GoodsInfo goods);
}
