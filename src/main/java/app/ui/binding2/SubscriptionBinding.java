/*
 * Binds a SubscriptionView whose children are a toolbar, a FrameLayout container and a loader
 * area. The toolbar and loader views are wrapped in their own bindings, ToolbarBinding2 and
 * SubscriptionErrorBinding, which bind builds from the found views. The first of the three ids it
 * cannot find ends bind with a NullPointerException naming that resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView;

public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  public final SubscriptionView rootView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SubscriptionErrorBinding loaderLayout;

  public SubscriptionBinding(@NonNull SubscriptionView rootView,
      @NonNull ToolbarBinding2 toolbar, @NonNull FrameLayout containerLayout,
      @NonNull SubscriptionErrorBinding loaderLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.containerLayout = containerLayout;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public SubscriptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.gold_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar bind runs right after its root is found and before the container is
      // checked, so anything thrown inside it comes first.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.subscription_containerLyt;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.subscription_loaderLyt;
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      // The view under subscription_loaderLyt is wrapped as a SubscriptionErrorBinding and exposed
      // through the field loaderLayout.
      SubscriptionErrorBinding binding_loaderLayout = SubscriptionErrorBinding.bind(loaderLayout);

      // The root is cast to SubscriptionView only once all three children are resolved; any other
      // root type fails here.
      return new SubscriptionBinding((SubscriptionView) rootView, binding_toolbar, containerLayout,
          binding_loaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
