/*
 * Routes a click on a subscription help item to SubscriptionDetailAdapter, emitting the item's
 * uuid either to the root item channel or to actionBtnClicks, depending on the action code.
 */
package app.subscription5;

import android.view.View;

import app.help2.SubscriptionHelpInfoVM;

public final class ItemClickListener implements View.OnClickListener {
  public final SubscriptionDetailAdapter adapter;

  public final SubscriptionHelpInfoVM.SubscriptionHelpInfoItemVM item;

  // 0 feeds the root item clicks, anything else the action button clicks
  public final int action;

  public ItemClickListener(SubscriptionDetailAdapter adapter,
      SubscriptionHelpInfoVM.SubscriptionHelpInfoItemVM infoItemVM, int action) {
    this.action = action;
    this.adapter = adapter;
    this.item = infoItemVM;
  }

  @Override
  public final void onClick(View view) {
    switch (action)
    {
      default:
        {
          // Reached for every action other than 0, whatever its value, since the label order does
          // not affect matching.
          adapter.actionBtnClicks.tryEmit(item.getUuid());
          return;
        }
      case 0:
        {
          // The root channel is reached through getRootItemClickChannel(), while the action button
          // branch uses the adapter field directly.
          adapter.getRootItemClickChannel().tryEmit(item.getUuid());
        }
    }
  }
}
