/*
 * Binds the address-completion screen whose root is a CompleteAddressView. It exposes the text
 * views, buttons, scroll container, coordinator layout and a nested AddressInputBinding for the
 * form. bind checks thirteen ids in a fixed order and throws with the resource name of the first
 * one absent. Four of those views (the action container, address container, location pin icon and
 * title layout) must exist for binding to succeed but are kept in no field. The form's subtree is
 * handed to AddressInputBinding.bind rather than stored as a view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * 주소 입력 화면을 위한 바인딩 클래스입니다.
 */
public final class CompleteAddressBinding2 implements ViewBinding {
  @NonNull
  public final CompleteAddressView rootView;

  @NonNull
  public final PorterRegularTextView address;

  @NonNull
  public final PorterSemiBoldTextView addressTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A nested binding object rather than a view, produced by AddressInputBinding.bind from the
   * subtree found under the completeAddressFormLyt id.
   */
  @NonNull
  public final AddressInputBinding completeAddressForm;

  @NonNull
  public final PorterRegularButton confirmButton;

  @NonNull
  public final NestedScrollView container;

  /**
   * A CoordinatorLayout found beneath the root, separate from rootView, which is the
   * CompleteAddressView itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  /**
   * 기본 생성자입니다.
   * @param rootView 루트 레이아웃 뷰
   * @param address 주소 표시 텍스트
   * @param addressTitle 주소 제목 텍스트
   * @param bottomLyt 하단 레이아웃
   * @param closeBtn 닫기 버튼
   * @param completeAddressFormLyt 주소 입력 폼 바인딩
   * @param confirmBtn 확인 버튼
   * @param container 스크롤 컨테이너
   * @param rootLyt 루트 코디네이터 레이아웃
   * @param titleTv 제목 텍스트
   */
  public CompleteAddressBinding2(@NonNull CompleteAddressView rootView,
      @NonNull PorterRegularTextView address,
      @NonNull PorterSemiBoldTextView addressTitle,
      @NonNull LinearLayout bottomLyt, @NonNull AppCompatImageView closeBtn,
      @NonNull AddressInputBinding completeAddressFormLyt,
      @NonNull PorterRegularButton confirmBtn, @NonNull NestedScrollView container,
      @NonNull CoordinatorLayout rootLyt, @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.bottomLayout = bottomLyt;
    this.closeButton = closeBtn;
    this.completeAddressForm = completeAddressFormLyt;
    this.confirmButton = confirmBtn;
    this.container = container;
    this.rootLayout = rootLyt;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public CompleteAddressView getRoot() {
    return rootView;
  }

 /**
   * 주소 입력 바인딩 생성
   * @param rootView 주소 입력 뷰
   * @return 생성된 바인딩 객체
   */
  @NonNull
  public static CompleteAddressBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order decides which id the error names when several are absent. For example, if both
    // address and titleTv are missing, the message names address because it is checked second and
    // titleTv last.
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address;
      PorterRegularTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressContainer;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addressTitle;
      PorterSemiBoldTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomLyt;
      LinearLayout bottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completeAddressFormLyt;
      // Typed as plain View because only its subtree is passed on. The nested bind runs right
      // after, so anything AddressInputBinding.bind raises surfaces before confirmBtn and the
      // remaining ids here are checked.
      View completeAddressFormLyt = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressFormLyt == null) {
        break missingId;
      }
      AddressInputBinding binding_completeAddressFormLyt = AddressInputBinding.bind(completeAddressFormLyt);

      id = AppResources.ViewIds.confirmBtn;
      PorterRegularButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ic_location_pin;
      // Looked up only so that its absence makes bind throw; the result never reaches the
      // constructor, so code needing it must find it again from getRoot().
      AppCompatImageView ic_location_pin = ViewBindings.findChildViewById(rootView, id);
      if (ic_location_pin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLyt;
      ConstraintLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
      if (titleLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a CompleteAddressView, or this cast throws ClassCastException. Besides
      // the root, the constructor gets nine of the thirteen lookups, one of them wrapped as the
      // nested form binding.
      return new CompleteAddressBinding2((CompleteAddressView) rootView, address,
          addressTitle, bottomLyt, closeBtn, binding_completeAddressFormLyt,
          confirmBtn, container, rootLyt, titleTv);
    }
    // id still holds the lookup that broke out, so the message names exactly that view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
