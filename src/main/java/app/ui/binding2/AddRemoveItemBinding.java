/*
 * Binds a card-rooted item layout to typed fields. bind looks up each required child by id beneath
 * the given root, in a fixed order. It returns a binding holding the references, or throws a
 * NullPointerException naming the first id it failed to find. The instance only stores references,
 * and getRoot hands back the card itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddRemoveItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterSemiBoldTextView addTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final PorterSemiBoldTextView removeTv;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  public AddRemoveItemBinding(@NonNull CardView rootView, @NonNull PorterSemiBoldTextView addTv,
      @NonNull ImageView iconIv, @NonNull PorterSemiBoldTextView removeTv,
      @NonNull PorterRegularTextView subtitleTv, @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.iconIv = iconIv;
    this.removeTv = removeTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRemoveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barrier must be present for bind to succeed, yet no field keeps it.
      id = AppResources.ViewIds.addRemoveStartBarrier;
      Barrier addRemoveStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveStartBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addTv;
      PorterSemiBoldTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeTv;
      PorterSemiBoldTextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below it. A
      // root that is not a CardView throws ClassCastException here, after all six lookups have
      // passed.
      return new AddRemoveItemBinding((CardView) rootView, addTv, iconIv, removeTv, subtitleTv,
          titleTv);
    }
    // id still holds the lookup that failed, because the checks stop at the first miss. For
    // example, if addTv and titleTv are both absent, only addTv's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
