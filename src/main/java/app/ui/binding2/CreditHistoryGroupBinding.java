/*
 * Binds a card layout holding a header text and a list container to typed fields, either by
 * inflating that layout or by wrapping a root that is already inflated. inflate produces the root
 * and hands it to bind, which finds each child by id, casts the root to CardView and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class CreditHistoryGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView groupHeader;

  @NonNull
  public final LinearLayout groupList;

  public CreditHistoryGroupBinding(@NonNull CardView rootView, @NonNull TextView groupHeader,
      @NonNull LinearLayout groupList) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditHistoryGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.group_header;
      TextView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException here, after both child lookups have succeeded.
      return new CreditHistoryGroupBinding((CardView) rootView, groupHeader, groupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the layout's own root, which bind needs; attaching is then
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.porter_credit_history_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
