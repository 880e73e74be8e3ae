/*
 * Binds a card item with an icon and three text views. inflate builds the
 * load_assist_item_info_item layout and passes it to bind. bind looks up categoryTv, countTv,
 * iconIv and nameTv in that order and only then constructs the binding, so a missing view yields a
 * NullPointerException naming the first absent id and no partial binding is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RalvaTixInfoItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * categoryTv and nameTv are bold text views while countTv is regular. If the layout puts a
   * different view class under one of these ids, the typed assignment after the lookup fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final PorterBoldTextView categoryTv;

  @NonNull
  public final PorterRegularTextView countTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterBoldTextView nameTv;

  public RalvaTixInfoItemBinding(@NonNull CardView root,
      @NonNull PorterBoldTextView categoryTv, @NonNull PorterRegularTextView countTv,
      @NonNull AppCompatImageView iconIv, @NonNull PorterBoldTextView nameTv) {
    this.root = root;
    this.categoryTv = categoryTv;
    this.countTv = countTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RalvaTixInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.categoryTv;
      PorterBoldTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countTv;
      PorterRegularTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameTv;
      PorterBoldTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a CardView. The cast happens after all four lookups, so missing views are
      // reported before a wrong root type.
      return new RalvaTixInfoItemBinding((CardView) rootView, categoryTv, countTv, iconIv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RalvaTixInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.load_assist_item_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RalvaTixInfoItemBinding.bind(root);
  }
}
