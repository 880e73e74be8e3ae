/*
 * Forwards a click on a subscription policy row to SubscriptionListAdapter by emitting that
 * policy's uuid into one of the adapter's two click streams.
 */
package app.subscription5;

import android.view.View;

import app.help2.SubscriptionHelpInfoVM;

public final class HelpInfoClickListener implements View.OnClickListener {
  public final SubscriptionListAdapter adapter;

  public final SubscriptionHelpInfoVM.PolicyDetailsVM.PolicyVM policy;

  // 0 feeds the know-more clicks, anything else the action button clicks
  public final int action;

  public HelpInfoClickListener(SubscriptionListAdapter adapter,
      SubscriptionHelpInfoVM.PolicyDetailsVM.PolicyVM policyVM, int action) {
    this.action = action;
    this.adapter = adapter;
    this.policy = policyVM;
  }

  @Override
  public final void onClick(View view) {
    // Java picks the matching case regardless of label order, so only a nonzero action reaches the
    // default branch listed first.
    switch (action)
    {
      default:
        {
          adapter.actionBtnClicks.tryEmit(policy.getUuid());
          return;
        }
      case 0:
        {
          // The uuid is read from the policy at click time, not when the listener is built.
          adapter.knowMoreClicks.tryEmit(policy.getUuid());
        }
    }
  }
}
