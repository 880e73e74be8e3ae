/*
 * Holds typed references to the card and three text views of a goods-type row, resolved from an
 * already inflated view tree. Callers pass the root to bind, which looks each child up by id in a
 * fixed order, stops at the first one missing and throws, and otherwise builds a binding whose
 * final fields are set once. getRoot returns the same CardView that bind received.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ChangeGoodsTypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterSemiBoldTextView changeGoodsTypeText;

  @NonNull
  public final PorterRegularTextView goodsTypeText;

  @NonNull
  public final PorterRegularTextView goodsTypeTitle;

  public ChangeGoodsTypeBinding(@NonNull CardView rootView,
      @NonNull PorterSemiBoldTextView changeGoodsTypeText,
      @NonNull PorterRegularTextView goodsTypeText, @NonNull PorterRegularTextView goodsTypeTitle) {
    this.rootView = rootView;
    this.changeGoodsTypeText = changeGoodsTypeText;
    this.goodsTypeText = goodsTypeText;
    this.goodsTypeTitle = goodsTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeGoodsTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    // Lookups run in the order changeGoodsTypeTV, goodsTypeTV, goodsTypeTitleTV; if both the
    // second and third are absent, only goodsTypeTV is reported, because the break leaves the
    // block at the first failure.
    missingId: {
      id = AppResources.ViewIds.changeGoodsTypeTV;
      PorterSemiBoldTextView changeGoodsTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (changeGoodsTypeTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goodsTypeTV;
      PorterRegularTextView goodsTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goodsTypeTitleTV;
      PorterRegularTextView goodsTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTitleTV == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException even
      // when all three children exist.
      return new ChangeGoodsTypeBinding((CardView) rootView, changeGoodsTypeTV, goodsTypeTV,
          goodsTypeTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
