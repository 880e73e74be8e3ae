/*
 * Holds typed references to the children of a HelperServicesView: text views, a checkbox, two
 * inner layouts, a CoordinatorLayout and a RecyclerView. bind checks ten required children in a
 * fixed order. It either returns the filled binding or throws a NullPointerException naming the
 * first id it could not find. The only state is these final references, exposed through the public
 * fields and getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HelperServicesBinding implements ViewBinding {
  @NonNull
  public final HelperServicesView rootView;

  @NonNull
  public final PorterRegularTextView addLabourVasBtn;

  @NonNull
  public final AppCompatCheckBox consentCB;

  @NonNull
  public final LinearLayout consentLyt;

  @NonNull
  public final PorterRegularTextView consentTxt;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final PorterRegularTextView fareUpdatedTxt;

  @NonNull
  public final RecyclerView helperServicesRecyclerView;

  /**
   * Found among the descendants of the view passed to bind, so it is a separate view from rootView
   * even though both are roots by name.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterSemiBoldTextView subtitleTxt;

  @NonNull
  public final PorterRegularTextView titleTxt;

  /**
   * Assigns all eleven references unchecked. The argument order must match bind's return
   * statement: four parameters share the type PorterRegularTextView, so swapping two of them would
   * still compile and bind the wrong views.
   */
  public HelperServicesBinding(@NonNull HelperServicesView rootView,
      @NonNull PorterRegularTextView addLabourVasBtn, @NonNull AppCompatCheckBox consentCB,
      @NonNull LinearLayout consentLyt, @NonNull PorterRegularTextView consentTxt,
      @NonNull ConstraintLayout contentLyt, @NonNull PorterRegularTextView fareUpdatedTxt,
      @NonNull RecyclerView helperServicesRecyclerView, @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterSemiBoldTextView subtitleTxt, @NonNull PorterRegularTextView titleTxt) {
    this.rootView = rootView;
    this.addLabourVasBtn = addLabourVasBtn;
    this.consentCB = consentCB;
    this.consentLyt = consentLyt;
    this.consentTxt = consentTxt;
    this.contentLyt = contentLyt;
    this.fareUpdatedTxt = fareUpdatedTxt;
    this.helperServicesRecyclerView = helperServicesRecyclerView;
    this.rootLyt = rootLyt;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public HelperServicesView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperServicesBinding bind(@NonNull View view) {
    // Updated before every lookup: if the first three lookups succeed and consentTxt is missing,
    // id holds consentTxt's id when control leaves the block, so that name appears in the
    // exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.addLabourVasBtn;
      // findChildViewById searches the children of view and their descendants, not view itself, so
      // an id on the root alone would not match.
      PorterRegularTextView addLabourVasBtn = ViewBindings.findChildViewById(view, id);
      if (addLabourVasBtn != null) {
        id = AppResources.ViewIds.consentCB;
        AppCompatCheckBox consentCB = ViewBindings.findChildViewById(view, id);
        if (consentCB != null) {
          id = AppResources.ViewIds.consentLyt;
          LinearLayout consentLyt = ViewBindings.findChildViewById(view, id);
          if (consentLyt != null) {
            id = AppResources.ViewIds.consentTxt;
            PorterRegularTextView consentTxt = ViewBindings.findChildViewById(view, id);
            if (consentTxt != null) {
              id = AppResources.ViewIds.contentLyt;
              ConstraintLayout contentLyt = ViewBindings.findChildViewById(view, id);
              if (contentLyt != null) {
                id = AppResources.ViewIds.fareUpdatedTxt;
                PorterRegularTextView fareUpdatedTxt = ViewBindings.findChildViewById(view, id);
                if (fareUpdatedTxt != null) {
                  id = AppResources.ViewIds.helperServicesRecyclerView;
                  RecyclerView helperServicesRecyclerView = ViewBindings.findChildViewById(view, id);
                  if (helperServicesRecyclerView != null) {
                    id = AppResources.ViewIds.rootLyt;
                    CoordinatorLayout rootLyt = ViewBindings.findChildViewById(view, id);
                    if (rootLyt != null) {
                      id = AppResources.ViewIds.subtitleTxt;
                      PorterSemiBoldTextView subtitleTxt = ViewBindings.findChildViewById(view, id);
                      if (subtitleTxt != null) {
                        id = AppResources.ViewIds.titleTxt;
                        PorterRegularTextView titleTxt = ViewBindings.findChildViewById(view, id);
                        if (titleTxt != null) {
                          // The root is cast only after every child is found, so a root of the
                          // wrong type shows up as a ClassCastException rather than the
                          // missing-view message.
                          return new HelperServicesBinding((HelperServicesView) view, addLabourVasBtn, consentCB, consentLyt, consentTxt, contentLyt, fareUpdatedTxt, helperServicesRecyclerView, rootLyt, subtitleTxt, titleTxt);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only by leaving the labeled block; if id were unknown to the resources,
    // getResourceName would throw its own exception instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
