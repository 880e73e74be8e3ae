/*
 * Builds the goods picker model from the goods types in params and the current selection in state.
 * Each non-null goods type becomes one cell. Only a cell whose id matches the selected goods type
 * is marked selected and gets a quantity label. That label is built from loose or fixed quantity
 * text.
 */
package app.bookingupdate

import app.flow.StringAwareBase
import app.goods2.GoodsParams
import app.goods2.GoodsStrings
import goods.GoodsState
import optionaltext.OptionalText

class GoodsMapper : StringAwareBase<GoodsParams, GoodsState, GoodsVM>() {

    override fun map(params: GoodsParams, state: GoodsState): GoodsVM {
        val title = str(GoodsStrings.instance.goodPickerTitle)

        // Set inside the map lambda; once any cell matches the selection, it stays true for the
        // rest of the list.
        var someThingIsSelected = false
        val goodsTypeList: List<GoodsCellVM> = params.goodsTypeList.filterNotNull().map {
            val id = it.id
            val name = it.name
            // takeIf yields null for non-selected types, so their quantity is null.
            val quantity = state.selectedGoodsInfo?.takeIf { g -> g.goodsType.id == it.id }
                ?.goodsQuantity?.let { quant ->
                    val quantStr = when (quant) {
                        is OptionalText.Loose -> stringProvider.getString(GoodsStrings.instance.looseQuantityText)
                        is OptionalText.Fixed -> quant.value
                    }
                    // orEmpty passes an empty string when the quantity text is null.
                    stringProvider.getString(GoodsStrings.instance.goodsQuantity, quantStr.orEmpty())
                }
            someThingIsSelected = someThingIsSelected || state.selectedGoodsInfo?.goodsType?.id == it.id
            return@map GoodsCellVM(id = id, name = name, quantity = quantity, selected = state.selectedGoodsInfo?.goodsType?.id == it.id)
        }
        // For example, if the selected goods type has id 7 but no listed type has id 7, the button
        // stays disabled.
        val updateBtnEnabled = state.selectedGoodsInfo != null && someThingIsSelected
        val updateBtnText = str(GoodsStrings.instance.updateBtnText)

        return GoodsVM(title = title,
                goodsTypeList = goodsTypeList,
                updateBtnEnabled = updateBtnEnabled,
                goodsUpdateBtnText = updateBtnText)

    }
}
