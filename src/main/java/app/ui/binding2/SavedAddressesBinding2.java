/*
 * Holds references to a saved-addresses layout: a RecyclerView, a card with its text, a title
 * text, and two included layouts bound through EmptyAddressBinding and ScreenHeaderBinding. bind
 * checks seven children in order under a root that must be a ConstraintLayout. It throws naming
 * the first missing one; otherwise it returns the binding, whose getRoot gives back that root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SavedAddressesBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView addNewAddressCardView;

  /**
   * Nested binding wrapping the view with id incEmptyView rather than the view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final EmptyAddressBinding incEmptyView;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  /**
   * Also a nested binding, built from the view with id screenTopAppBar.
   */
  @NonNull
  public final ScreenHeaderBinding screenTopAppBar;

  @NonNull
  public final PorterSemiBoldTextView tvAddNewAddresses;

  @NonNull
  public final PorterSemiBoldTextView tvSavedAddressesTitle;

  public SavedAddressesBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CardView addNewAddressCardView, @NonNull EmptyAddressBinding incEmptyView,
      @NonNull RecyclerView rvSavedAddresses, @NonNull ScreenHeaderBinding screenTopAppBar,
      @NonNull PorterSemiBoldTextView tvAddNewAddresses,
      @NonNull PorterSemiBoldTextView tvSavedAddressesTitle) {
    this.rootView = rootView;
    this.addNewAddressCardView = addNewAddressCardView;
    this.incEmptyView = incEmptyView;
    this.rvSavedAddresses = rvSavedAddresses;
    this.screenTopAppBar = screenTopAppBar;
    this.tvAddNewAddresses = tvAddNewAddresses;
    this.tvSavedAddressesTitle = tvSavedAddressesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressesBinding2 bind(@NonNull View view) {
    int id;
    // Example: with the card and incEmptyView found, EmptyAddressBinding.bind runs before ivAdd is
    // looked up, so a failure inside the included layout is raised by that nested bind and not by
    // this method's message.
    missingId: {
      id = AppResources.ViewIds.addNewAddressCardView;
      CardView addNewAddressCardView = ViewBindings.findChildViewById(view, id);
      if (addNewAddressCardView != null) {
        id = AppResources.ViewIds.incEmptyView;
        View incEmptyView = ViewBindings.findChildViewById(view, id);
        if (incEmptyView != null) {
          EmptyAddressBinding binding1 = EmptyAddressBinding.bind(incEmptyView);
          // ivAdd is required: if it is absent, bind throws with its name, yet no field keeps the
          // reference.
          id = AppResources.ViewIds.ivAdd;
          AppCompatImageView ivAdd = ViewBindings.findChildViewById(view, id);
          if (ivAdd != null) {
            id = AppResources.ViewIds.rvSavedAddresses;
            RecyclerView rvSavedAddresses = ViewBindings.findChildViewById(view, id);
            if (rvSavedAddresses != null) {
              id = AppResources.ViewIds.screenTopAppBar;
              View screenTopAppBar = ViewBindings.findChildViewById(view, id);
              if (screenTopAppBar != null) {
                ScreenHeaderBinding binding2 = ScreenHeaderBinding.bind(screenTopAppBar);
                id = AppResources.ViewIds.tvAddNewAddresses;
                PorterSemiBoldTextView tvAddNewAddresses = ViewBindings.findChildViewById(view, id);
                if (tvAddNewAddresses != null) {
                  id = AppResources.ViewIds.tvSavedAddressesTitle;
                  PorterSemiBoldTextView tvSavedAddressesTitle = ViewBindings.findChildViewById(view, id);
                  if (tvSavedAddressesTitle != null) {
                    // The root is cast to ConstraintLayout only after all seven lookups pass; a
                    // root of another type throws ClassCastException here.
                    return new SavedAddressesBinding2((ConstraintLayout) view, addNewAddressCardView, binding1, rvSavedAddresses, binding2, tvAddNewAddresses, tvSavedAddressesTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last id tried, which is the one whose lookup failed, so the message names
    // exactly that view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
