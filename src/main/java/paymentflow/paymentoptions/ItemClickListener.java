package paymentflow.paymentoptions;

import android.view.View;

import app.payment.rows.PaymentOptionsVM;

/**
 * Kind 0 sends the item's uuid to the root channel. Kind 1 casts the item to PaytmWalletVM, and
 * any other kind casts it to PrideFenVM. Both send to optionClickChannel.
 */
public final class ItemClickListener implements View.OnClickListener {
  public final int kind;

  public final PaymentOptionsListAdapter component;

  public final PaymentOptionsVM.PaymentOptionVM item;

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        this.component.getRootItemClickChannel().tryEmit(this.item.getUuid());
        return;
      case 1:
        this.component.optionClickChannel.tryEmit(((PaymentOptionsVM.PaymentOptionVM.PaytmWalletVM) this.item).getUuid());
        return;
    } 
    // A kind other than 0 or 1 with a non-PrideFenVM item throws ClassCastException.
    this.component.optionClickChannel.tryEmit(((PaymentOptionsVM.PaymentOptionVM.PrideFenVM) this.item).getUuid());
  }
  
  public ItemClickListener(PaymentOptionsListAdapter adapter, PaymentOptionsVM.PaymentOptionVM item, int kind) {
    this.kind = kind;
    this.component = adapter;
    this.item = item;
  }
}
