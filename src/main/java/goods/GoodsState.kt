/*
 * Holds the selected goods, or null when nothing is selected.
 */
package goods

import app.velnovo.GoodsInfo

data class GoodsState(
    val selectedGoodsInfo: GoodsInfo?
)
