/*
 * Binds a goods screen whose root is a GoodsView. It keeps a RecyclerView list, an update button
 * and a nested ScreenHeaderBinding for the header section. bind finds the list and the button by
 * id, then finds the header container and hands it to ScreenHeaderBinding.bind. A missing id among
 * these three is reported by name through a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;

public final class GoodsBinding implements ViewBinding {
  @NonNull
  public final GoodsView rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final PorterSemiBoldButton updateButton;

  /**
   * A nested binding built from the header container view, not a single view.
   */
  @NonNull
  public final ScreenHeaderBinding screenHeader;

  public GoodsBinding(@NonNull GoodsView rootView, @NonNull RecyclerView goodsList,
      @NonNull PorterSemiBoldButton updateButton, @NonNull ScreenHeaderBinding screenHeader) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.updateButton = updateButton;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public GoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.goods_recyclerView;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goods_updateBtn;
      PorterSemiBoldButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenHeaderLyt;
      // Typed as plain View because only its presence is checked here; ScreenHeaderBinding.bind
      // resolves its children.
      View screenHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderLyt == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups. Whatever that call throws for views inside the
      // header leaves this method directly, without passing through the error path below.
      ScreenHeaderBinding screenHeader = ScreenHeaderBinding.bind(screenHeaderLyt);

      // The root must be a GoodsView for this cast to succeed.
      return new GoodsBinding((GoodsView) rootView, goodsList, updateButton, screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
