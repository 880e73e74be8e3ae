/*
 * Attaches a ReviewDetailView to twenty-five views of its review screen layout, then detaches them
 * on unbind. The constructor fills each field from an id under source, covering the map area,
 * vehicle carousel, helper and discount containers, sender and goods-type sections, payment method
 * rows and the book button states; unbind sets every one of those fields to null in the same
 * order. Construction must complete before unbind, and unbind may run only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReviewDetailView_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind clears it; a null here marks the binding as already released.
   */
  private ReviewDetailView target;

  public ReviewDetailView_ViewBinding(ReviewDetailView target, View source) {
    this.target = target;

    // A missing id or a view of another class raises IllegalStateException naming the field, so
    // the constructor stops at the first mismatch and the fields after it keep whatever they held
    // before.
    target.mapLyt = Utils.findRequiredViewAsType(source, R.id.review_mapLyt, "field 'mapLyt'", LinearLayout.class);
    target.vehicleCarouselContainer = Utils.findRequiredViewAsType(source, R.id.review_carousel_container, "field 'vehicleCarouselContainer'", FrameLayout.class);
    target.helperContainer = Utils.findRequiredViewAsType(source, R.id.review_helper_container, "field 'helperContainer'", FrameLayout.class);
    target.rentalEmptyLyt = Utils.findRequiredViewAsType(source, R.id.review_rentalEmptyLyt, "field 'rentalEmptyLyt'", LinearLayout.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.review_discount_container, "field 'discountContainer'", FrameLayout.class);
    // Unlike its neighbours, this id has no review_ prefix, so the layout must define it under
    // exactly this name.
    target.senderGoodsTypeLyt = Utils.findRequiredViewAsType(source, R.id.senderGoodsTypeLyt, "field 'senderGoodsTypeLyt'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.review_scrollView, "field 'scrollView'", NestedScrollView.class);
    // Fetched as a plain View without a class check, as is paymentMethodLoader below.
    target.scrollViewMapLyt = Utils.findRequiredView(source, R.id.review_scrollViewMapLyt, "field 'scrollViewMapLyt'");
    target.senderTxt = Utils.findRequiredViewAsType(source, R.id.review_senderTxt, "field 'senderTxt'", PorterRegularTextView.class);
    target.senderLyt = Utils.findRequiredViewAsType(source, R.id.review_senderLyt, "field 'senderLyt'", LinearLayout.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.review_goodsTypeTxt, "field 'goodsTypeTxt'", PorterRegularTextView.class);
    target.goodsTypeLyt = Utils.findRequiredViewAsType(source, R.id.review_goodsTypeLyt, "field 'goodsTypeLyt'", LinearLayout.class);
    // The field goodsTypeAbsentLyt receives a PorterSemiBoldButton, and the id it reads is
    // review_noGoodsTypeLyt.
    target.goodsTypeAbsentLyt = Utils.findRequiredViewAsType(source, R.id.review_noGoodsTypeLyt, "field 'goodsTypeAbsentLyt'", PorterSemiBoldButton.class);
    target.noSenderContactButton = Utils.findRequiredViewAsType(source, R.id.review_noSenderContactButton, "field 'noSenderContactButton'", PorterSemiBoldButton.class);
    target.paymentBookLyt = Utils.findRequiredViewAsType(source, R.id.review_paymentBookLyt, "field 'paymentBookLyt'", LinearLayout.class);
    target.paymentMethodLyt = Utils.findRequiredViewAsType(source, R.id.review_paymentMethodLyt, "field 'paymentMethodLyt'", LinearLayout.class);
    target.paymentMethodLoader = Utils.findRequiredView(source, R.id.review_paymentMethodLoader, "field 'paymentMethodLoader'");
    target.paymentCashLyt = Utils.findRequiredViewAsType(source, R.id.review_paymentCashLyt, "field 'paymentCashLyt'", LinearLayout.class);
    target.paymentPaytmLyt = Utils.findRequiredViewAsType(source, R.id.review_paymentPaytmLyt, "field 'paymentPaytmLyt'", LinearLayout.class);
    target.porterCreditText = Utils.findRequiredViewAsType(source, R.id.review_porterCredit, "field 'porterCreditText'", PorterRegularTextView.class);
    // The three book-state views use three different classes, a LinearLayout, a
    // PorterSemiBoldTextView and a PorterSemiBoldButton, so changing one in the layout needs the
    // matching field type changed too.
    target.bookAvailableBtn = Utils.findRequiredViewAsType(source, R.id.review_bookAvailableBtn, "field 'bookAvailableBtn'", LinearLayout.class);
    target.bookNotAvailableBtn = Utils.findRequiredViewAsType(source, R.id.review_bookNotAvailableBtn, "field 'bookNotAvailableBtn'", PorterSemiBoldTextView.class);
    target.bookLoadingBtn = Utils.findRequiredViewAsType(source, R.id.review_bookLoadingBtn, "field 'bookLoadingBtn'", PorterSemiBoldButton.class);
    target.bookTxt = Utils.findRequiredViewAsType(source, R.id.review_bookTxt, "field 'bookTxt'", PorterSemiBoldTextView.class);
    target.bookTillTxt = Utils.findRequiredViewAsType(source, R.id.review_bookTillTxt, "field 'bookTillTxt'", PorterRegularTextView.class);
  }

  @Override
  public void unbind() {
    ReviewDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw instead of clearing the fields twice.
    this.target = null;

    // After these assignments the target holds no references to any of the bound views.
    target.mapLyt = null;
    target.vehicleCarouselContainer = null;
    target.helperContainer = null;
    target.rentalEmptyLyt = null;
    target.discountContainer = null;
    target.senderGoodsTypeLyt = null;
    target.scrollView = null;
    target.scrollViewMapLyt = null;
    target.senderTxt = null;
    target.senderLyt = null;
    target.goodsTypeTxt = null;
    target.goodsTypeLyt = null;
    target.goodsTypeAbsentLyt = null;
    target.noSenderContactButton = null;
    target.paymentBookLyt = null;
    target.paymentMethodLyt = null;
    target.paymentMethodLoader = null;
    target.paymentCashLyt = null;
    target.paymentPaytmLyt = null;
    target.porterCreditText = null;
    target.bookAvailableBtn = null;
    target.bookNotAvailableBtn = null;
    target.bookLoadingBtn = null;
    target.bookTxt = null;
    target.bookTillTxt = null;
  }
}
