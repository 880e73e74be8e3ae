/*
 * Binds a sheet-style layout rooted in a PelviRelView. bind looks up nine child ids in order and
 * stops with a NullPointerException naming the first absent one. Otherwise it builds the binding
 * from the cast root and seven of those children. The stored fields are final, so the view
 * references stay fixed for the binding's lifetime, and getRoot returns the root that bind
 * received.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

import app.resources.AppResources;

/**
 * Binding whose root is PelviRelView. It exposes the two action buttons, the three
 * texts, the sheet container and the divider line.
 */
public final class PelviRelBinding implements ViewBinding {
  /**
   * Typed root; bind obtains it by casting the View it was given, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  public final PelviRelView rootView;

  @NonNull
  public final PorterRegularTextView addRalvaTixBtn;

  @NonNull
  public final PorterRegularTextView addSpotServiceBtn;

  @NonNull
  public final LinearLayout bottomSheetLyt;

  @NonNull
  public final PorterSemiBoldTextView headerTv;

  @NonNull
  public final View line;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterBoldTextViewV2 titleTv;

  public PelviRelBinding(@NonNull PelviRelView rootView,
      @NonNull PorterRegularTextView addRalvaTixBtn,
      @NonNull PorterRegularTextView addSpotServiceBtn, @NonNull LinearLayout bottomSheetLyt,
      @NonNull PorterSemiBoldTextView headerTv, @NonNull View line,
      @NonNull PorterRegularTextView subtitleTv, @NonNull PorterBoldTextViewV2 titleTv) {
    this.rootView = rootView;
    this.addRalvaTixBtn = addRalvaTixBtn;
    this.addSpotServiceBtn = addSpotServiceBtn;
    this.bottomSheetLyt = bottomSheetLyt;
    this.headerTv = headerTv;
    this.line = line;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public PelviRelView getRoot() {
    return rootView;
  }

  @NonNull
  public static PelviRelBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // The block label lets any failed lookup jump past the constructor call to the shared error
    // path, with id left pointing at the failed child.
    missingId: {
      id = AppResources.ViewIds.addRalvaTixBtn;
      PorterRegularTextView addRalvaTixBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRalvaTixBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addSpotServiceBtn;
      PorterRegularTextView addSpotServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSpotServiceBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetLyt;
      LinearLayout bottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerTv;
      PorterSemiBoldTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // iconIv is a LottieAnimationView whose presence is required here, but no field or
      // constructor parameter keeps it.
      id = AppResources.ViewIds.iconIv;
      LottieAnimationView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rootLyt, a CoordinatorLayout searched for under the root, is likewise required but not
      // kept. The binding's root is the PelviRelView cast below, not this view.
      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextViewV2 titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to PelviRelView comes last. A wrong root type is therefore reported
      // only when every child is present.
      return new PelviRelBinding((PelviRelView) rootView,
          addRalvaTixBtn, addSpotServiceBtn, bottomSheetLyt, headerTv, line, subtitleTv, titleTv);
    }
    // For example, a layout with every child except line gives a message ending in line's resource
    // name, because iconIv and the earlier ids were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
