package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for the checkout gold card's subscription-unlocked layout.
 */
public final class GoldSubscriptionUnlockedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView tvPorterGoldBenefitsUnlockedTitle;

  @NonNull
  public final PorterRegularTextView tvPorterGoldBenefitsUnlockedSubTitle;

  @NonNull
  public final PorterSemiBoldTextView removeGoldTV;

  public GoldSubscriptionUnlockedBinding(@NonNull FrameLayout rootView,
      @NonNull PorterSemiBoldTextView tvPorterGoldBenefitsUnlockedTitle,
      @NonNull PorterRegularTextView tvPorterGoldBenefitsUnlockedSubTitle,
      @NonNull PorterSemiBoldTextView removeGoldTV) {
    this.rootView = rootView;
    this.tvPorterGoldBenefitsUnlockedTitle = tvPorterGoldBenefitsUnlockedTitle;
    this.tvPorterGoldBenefitsUnlockedSubTitle = tvPorterGoldBenefitsUnlockedSubTitle;
    this.removeGoldTV = removeGoldTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldSubscriptionUnlockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPorterGoldBenefitsUnlockedTitle;
      PorterSemiBoldTextView tvPorterGoldBenefitsUnlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPorterGoldBenefitsUnlockedTitle == null) {
        break missingId;
      }

      id = R.id.tvPorterGoldBenefitsUnlockedSubTitle;
      PorterRegularTextView tvPorterGoldBenefitsUnlockedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPorterGoldBenefitsUnlockedSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldTV;
      PorterSemiBoldTextView removeGoldTV = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldTV == null) {
        break missingId;
      }

      return new GoldSubscriptionUnlockedBinding((FrameLayout) rootView,
          tvPorterGoldBenefitsUnlockedTitle, tvPorterGoldBenefitsUnlockedSubTitle, removeGoldTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
