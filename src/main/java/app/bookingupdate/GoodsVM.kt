/*
 * Holds the goods picker screen model: title, row cells, and the update button's enabled state and
 * label.
 */
package app.bookingupdate

data class GoodsVM(val title: String,
                   val goodsTypeList: List<GoodsCellVM>,
                   val updateBtnEnabled: Boolean,
                   val goodsUpdateBtnText: String)
