/*
 * Routes a tap on an order list row or button to one of OrderListAdapter2's event streams, chosen
 * by kind and carrying the value of item.getCrn().
 */
package app.trips3;

import android.view.View;

import app.order3.OrderItemVM;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which click event is emitted.
    public final int kind;

    public final OrderListAdapter2 adapter;

    public final OrderItemVM.OrderListItemVM item;

    public ItemClickListener(OrderListAdapter2 adapter, OrderItemVM.OrderListItemVM item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 emits the same getCrn() value twice, first on the root item click channel and
            // then on trackTripBtnClickEvents.
            case 0:
                OrderListAdapter2 orderListAdapter2 = this.adapter;
                orderListAdapter2.getRootItemClickChannel().tryEmit(this.item.getCrn());
                orderListAdapter2.trackTripBtnClickEvents.tryEmit(this.item.getCrn());
                return;
            case 1:
                this.adapter.bookAgainBtnClickEvents.tryEmit(this.item.getCrn());
                return;
            // Any kind other than 0 or 1, for example 2, falls through to the pay online stream.
            default:
                this.adapter.payOnlineBtnClickEvents.tryEmit(this.item.getCrn());
                return;
        }
    }
}
