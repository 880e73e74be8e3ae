/*
 * Wraps a layout whose only view is a text view, so the root and the single text field are the
 * same object. inflate builds that view from promo_card_item_layout, adds it to a parent when
 * asked, and passes it to bind, which casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PromoCardItemBinding implements ViewBinding {
  @NonNull
  public final PorterRegularTextView rootView;

  @NonNull
  public final PorterRegularTextView textView;

  public PromoCardItemBinding(@NonNull PorterRegularTextView rootView,
      @NonNull PorterRegularTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public PorterRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCardItemBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root with the message "rootView" instead of failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is itself the text view; a root of another type
    // throws ClassCastException here.
    PorterRegularTextView textView = (PorterRegularTextView) rootView;

    return new PromoCardItemBinding((PorterRegularTextView) rootView, textView);
  }

  @NonNull
  public static PromoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater give the view the parent's
    // layout params. When attachToParent is true, the view is then added by hand, so parent must
    // be non-null in that case.
    View root = inflater.inflate(AppResources.LayoutIds.promo_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
