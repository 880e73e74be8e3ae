/*
 * RecyclerView scroll listener that, after each scroll, checks whether any button in root.a_5 is
 * present and not GONE (visibility 8). It passes that result, the container and the stored flag to
 * MDRootLayout.a, then invalidates the root so it redraws. This is the same scan as the
 * non-WebView path of the scroll-changed listener.
 */
package app.dialog2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class DialogScrollListener extends RecyclerView.OnScrollListener {

    public final  MDRootLayout rootLayout;
    public final  ViewGroup container;
    public final  boolean flag;

    public DialogScrollListener(MDRootLayout rootLayout, ViewGroup container, boolean isTitleVisible) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.flag = isTitleVisible;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        MDRootLayout root = this.rootLayout;
        ViewGroup contentView = this.container;
        boolean isTitleVisible = this.flag;
        MDButton[] buttons = root.a_5;
        int length = buttons.length;
        boolean areButtonsVisible = false;
        for (int i = 0; i < length; i++) {
            MDButton button = buttons[i];
            if (button != null && button.getVisibility() != 8) {
                areButtonsVisible = true;
                break;
            }
        }
        // The scroll deltas are unused; the state is recomputed from the container each time.
        MDRootLayout.a(root, contentView, isTitleVisible, areButtonsVisible);
        root.invalidate();
    }
}
