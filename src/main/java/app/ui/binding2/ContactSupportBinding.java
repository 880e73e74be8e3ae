/*
 * Gathers the child views of a contact support screen into one holder of public final fields. bind
 * searches beneath the given root for each required id in a fixed order and hands two of the found
 * views to nested binding classes. Only once every lookup has succeeded does it cast the root and
 * call the constructor, which stores what it is given. The first id that is not found stops the
 * search, and the thrown exception names it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ContactSupportBinding implements ViewBinding {

  @NonNull public final ContactSupportView rootView;

  @NonNull public final CallMailCardBinding generalSupportInfo;

  @NonNull public final RecyclerView serviceInfoRecyclerView;

  @NonNull public final PorterRegularTextView subtitleTV;

  @NonNull public final BackTitleBinding toolbarContactSupport;

  @Override
  public @NonNull ContactSupportView getRoot() {
    return rootView;
  }

  public ContactSupportBinding(
      @NonNull ContactSupportView rootView,
      @NonNull CallMailCardBinding generalSupportInfo,
      @NonNull RecyclerView serviceInfoRecyclerView,
      @NonNull PorterRegularTextView subtitleTV,
      @NonNull BackTitleBinding toolbarContactSupport) {
    this.rootView = rootView;
    this.generalSupportInfo = generalSupportInfo;
    this.serviceInfoRecyclerView = serviceInfoRecyclerView;
    this.subtitleTV = subtitleTV;
    this.toolbarContactSupport = toolbarContactSupport;
  }

  /**
   * The id local always holds the id currently being looked up. So when a lookup returns null and
   * breaks out of the labeled block, the exception after the block names exactly that view. For
   * example, if subtitleTV is absent, the first two lookups pass, id is set to the subtitleTV id,
   * that lookup yields null, and the message ends in its resource name.
   */
  public static @NonNull ContactSupportBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.generalSupportInfoLyt;
    missingId: {
      View generalSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (generalSupportInfo == null) {
        break missingId;
      }

      // The nested bind runs before the next lookup. Any exception it throws leaves this method at
      // once, ahead of the remaining checks.
      CallMailCardBinding generalSupportInfoBinding = CallMailCardBinding.bind(generalSupportInfo);


      id = AppResources.ViewIds.serviceInfoRecyclerView;
      // The result's type is inferred from this local. A view that has this id but is not a
      // RecyclerView fails here with ClassCastException rather than with the missing-view message.
      RecyclerView serviceInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoRecyclerView == null) {
        break missingId;
      }


      id = AppResources.ViewIds.subtitleTV;
      PorterRegularTextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }


      id = AppResources.ViewIds.toolbarContactSupportLyt;
      View toolbarContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactSupport == null) {
        break missingId;
      }

      BackTitleBinding toolbarContactSupportBinding = BackTitleBinding.bind(toolbarContactSupport);


      // The root cast comes last, so a missing child is reported before a root of the wrong type;
      // a root that is not a ContactSupportView raises ClassCastException here.
      return new ContactSupportBinding((ContactSupportView) rootView, generalSupportInfoBinding,
          serviceInfoRecyclerView, subtitleTV, toolbarContactSupportBinding);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
