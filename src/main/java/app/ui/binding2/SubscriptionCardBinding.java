/*
 * Binds a SubscriptionCardView root that contains two included usage-info layouts, each wrapped by
 * its own nested binding. bind finds each include by id and passes it to the matching nested bind.
 * It throws a NullPointerException naming the first include that is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardView;

public final class SubscriptionCardBinding implements ViewBinding {
  @NonNull
  public final SubscriptionCardView rootView;

  /**
   * The two include slots use different binding classes, UsageInfoBinding here and
   * UsageInfoBinding2 below, so they cannot be swapped in the constructor.
   */
  @NonNull
  public final UsageInfoBinding subscriptionCardV1;

  @NonNull
  public final UsageInfoBinding2 subscriptionCardV2;

  public SubscriptionCardBinding(@NonNull SubscriptionCardView rootView,
      @NonNull UsageInfoBinding subscriptionCardV1,
      @NonNull UsageInfoBinding2 subscriptionCardV2) {
    this.rootView = rootView;
    this.subscriptionCardV1 = subscriptionCardV1;
    this.subscriptionCardV2 = subscriptionCardV2;
  }

  @Override
  @NonNull
  public SubscriptionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId:
    {
      // The first include is bound fully before the second is looked up, so any failure raised
      // inside the first nested bind comes before the check on incSubscriptionCardV2.
      id = R.id.incSubscriptionCardV1;
      View subscriptionCardV1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardV1 == null) {
        break missingId;
      }
      UsageInfoBinding binding_subscriptionCardV1 = UsageInfoBinding.bind(subscriptionCardV1);

      id = R.id.incSubscriptionCardV2;
      View subscriptionCardV2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardV2 == null) {
        break missingId;
      }
      UsageInfoBinding2 binding_subscriptionCardV2 = UsageInfoBinding2.bind(subscriptionCardV2);

      return new SubscriptionCardBinding((SubscriptionCardView) rootView,
          binding_subscriptionCardV1, binding_subscriptionCardV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
