/*
 * Shows the goods-type list with a header and an update button, and sends back, item-tap and
 * update taps as Flows. The adapter is set up in onFinishInflate, so render and didTapGoodsType
 * can only be used after inflation. Render stores the last view model it drew, so the list is only
 * handed to the adapter again when it has changed.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods

import android.content.Context
import android.util.AttributeSet
import app.bookingupdate.BookingUpdateEvents
import app.bookingupdate.GoodsVM
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.GoodsBinding
import goods2.GoodsAdapter
import kotlinx.coroutines.flow.Flow

class GoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    BaseFrameLayout<GoodsBinding>(context, attrs, defStyle, GoodsBinding::bind),
    BookingUpdateEvents {

    internal lateinit var itemsAdapter: GoodsAdapter

    /**
     * Null until the first render, so the first list always reaches the adapter.
     */
    private var renderedViewModel: GoodsVM? = null

    override fun render(vm: GoodsVM) {
        binding.screenHeader.title.text = vm.title
        // The list is compared with != (equals), so an equal new list does not reset the adapter.
        if (vm.goodsTypeList != renderedViewModel?.goodsTypeList) itemsAdapter.updateItems(vm.goodsTypeList)
        binding.updateButton.isEnabled = vm.updateBtnEnabled
        binding.updateButton.text = vm.goodsUpdateBtnText
        renderedViewModel = vm
    }

    override fun didTapBack(): Flow<Unit> = binding.screenHeader.backIcon.clicks()

    override fun didTapGoodsType(): Flow<Int> = itemsAdapter.rootItemClickStream

    override fun didTapUpdate(): Flow<Unit> = binding.updateButton.clicks()

    /**
     * The adapter is created and attached here. itemsAdapter is lateinit, so render or
     * didTapGoodsType throws if called before this runs.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        itemsAdapter = GoodsAdapter(context)
        binding.goodsList.adapter = itemsAdapter
    }
}
