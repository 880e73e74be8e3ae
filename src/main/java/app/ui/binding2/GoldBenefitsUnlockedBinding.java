package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for the checkout gold card's benefits-unlocked layout.
 */
public final class GoldBenefitsUnlockedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView tvBenefitsUnlockedTitle;

  @NonNull
  public final PorterRegularTextView tvBenefitsUnlockedSubtitle;

  @NonNull
  public final PorterSemiBoldTextView tvBenefitsUnlockedDiscountAmount;

  public GoldBenefitsUnlockedBinding(@NonNull FrameLayout rootView,
      @NonNull PorterSemiBoldTextView tvBenefitsUnlockedTitle,
      @NonNull PorterRegularTextView tvBenefitsUnlockedSubtitle,
      @NonNull PorterSemiBoldTextView tvBenefitsUnlockedDiscountAmount) {
    this.rootView = rootView;
    this.tvBenefitsUnlockedTitle = tvBenefitsUnlockedTitle;
    this.tvBenefitsUnlockedSubtitle = tvBenefitsUnlockedSubtitle;
    this.tvBenefitsUnlockedDiscountAmount = tvBenefitsUnlockedDiscountAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldBenefitsUnlockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBenefitsUnlockedTitle;
      PorterSemiBoldTextView tvBenefitsUnlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsUnlockedTitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitsUnlockedSubtitle;
      PorterRegularTextView tvBenefitsUnlockedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsUnlockedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitsUnlockedDiscountAmount;
      PorterSemiBoldTextView tvBenefitsUnlockedDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsUnlockedDiscountAmount == null) {
        break missingId;
      }

      return new GoldBenefitsUnlockedBinding((FrameLayout) rootView, tvBenefitsUnlockedTitle,
          tvBenefitsUnlockedSubtitle, tvBenefitsUnlockedDiscountAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
