/*
 * Forwards only the action id to SearchBarView.a; the TextView and KeyEvent are ignored, and the
 * boolean result tells Android whether the action was consumed.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarView searchBar;

    public SearchBarEditorActionListener(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return SearchBarView.a(searchBar, actionId);
    }
}
