/*
 * Click listener for a SearchBarView whose action code picks between two static handlers.
 */
package app.ui.listener;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class SearchBarClickListener implements View.OnClickListener {
   public final SearchBarView searchBar;
   public final int action;

   public SearchBarClickListener(SearchBarView searchBar, int action) {
      this.searchBar = searchBar;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 passes the clicked view to b; any other code calls c with the search bar alone,
      // dropping the view.
      switch (this.action) {
         case 0:
            SearchBarView.b(this.searchBar, view);
            break;
         default:
            SearchBarView.c(this.searchBar);
            break;
      }
   }
}
