/*
 * Binds a ConstraintLayout holding an included message layout and a timeline recycler view;
 * IconTitleBinding.bind wraps the included layout, so its children are reached through messageLyt.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconTitleBinding messageLyt;

  @NonNull
  public final RecyclerView orderTimelineRv;

  public OrderTimelineBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final IconTitleBinding messageLyt,
      @NonNull final RecyclerView orderTimelineRv) {
    this.rootView = rootView;
    this.messageLyt = messageLyt;
    this.orderTimelineRv = orderTimelineRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.messageLyt;
      View messageLyt = ViewBindings.findChildViewById(rootView, id);
      if (messageLyt == null) {
        break missingId;
      }
      // messageLyt is bound before orderTimelineRv is looked up, so an exception from the nested
      // bind surfaces even when the recycler view is also absent.
      IconTitleBinding binding_messageLyt = IconTitleBinding.bind(messageLyt);

      id = AppResources.ViewIds.orderTimelineRv;
      RecyclerView orderTimelineRv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimelineRv == null) {
        break missingId;
      }

      return new OrderTimelineBinding((ConstraintLayout) rootView, binding_messageLyt,
          orderTimelineRv);
    }
    // A break leaves id at either messageLyt or orderTimelineRv, and that id's resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
