/*
 * Holds typed references to the views of a banner layout whose root is a ConstraintLayout: a
 * title, a subtitle, a Lottie coin animation and a banner image. The static bind method looks up
 * each required child by id, in a fixed order. If every view is found, it builds the binding from
 * them. At the first id that cannot be found, it throws a NullPointerException that names that
 * id's resource. The id arrowIv must be present, but no field keeps it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BannerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView bannerSubtitle;

  @NonNull
  public final PorterSemiBoldTextView bannerTitle;

  @NonNull
  public final LottieAnimationView goldCoin;

  @NonNull
  public final AppCompatImageView ivBanner;

  public BannerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView bannerSubtitle, @NonNull PorterSemiBoldTextView bannerTitle,
      @NonNull LottieAnimationView goldCoin, @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.goldCoin = goldCoin;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id being searched for. A full pass returns from inside the block, so the throw below is
    // reached only on a miss.
    missingId: {
      id = AppResources.ViewIds.arrowIv;
      // The lookup makes arrowIv a required part of the layout, yet the reference is dropped once
      // the check passes.
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerSubtitle;
      PorterRegularTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bannerTitle;
      PorterSemiBoldTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goldCoin;
      LottieAnimationView goldCoin = ViewBindings.findChildViewById(rootView, id);
      if (goldCoin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails with ClassCastException instead of the missing-view error.
      return new BannerBinding2((ConstraintLayout) rootView, bannerSubtitle, bannerTitle, goldCoin,
          ivBanner);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
