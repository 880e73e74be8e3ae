/*
 * Scroll-change callback that recomputes MDRootLayout flags e and f, then redraws the root. It
 * first checks whether any button in root.a_5 is present and not GONE. For a WebView it computes
 * both flags from the scroll position and scaled content height. Any other container is passed to
 * MDRootLayout.a with the same inputs.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class DialogScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    public final  MDRootLayout rootLayout;
    public final  ViewGroup container;
    public final  boolean flag;

    public DialogScrollChangedListener(MDRootLayout rootLayout, ViewGroup container, boolean isTitleVisible) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.flag = isTitleVisible;
    }

    @Override
    public final void onScrollChanged() {

        MDRootLayout root = this.rootLayout;
        ViewGroup contentView = this.container;
        boolean isTitleVisible = this.flag;

        MDButton[] buttons = root.a_5;
        int length = buttons.length;
        boolean areButtonsVisible = false;

        for (int i = 0; i < length; i++) {
            MDButton button = buttons[i];
            // 8 is View.GONE; a null slot or a gone button does not count as visible.
            if (button != null && button.getVisibility() != 8) {
                areButtonsVisible = true;
                break;
            }
        }

        if (contentView instanceof WebView) {
            WebView webView = (WebView) contentView;
            if (isTitleVisible) {
                View storedContent = root.c;
                // Requires root.c to be shown; scrollY 0 with top padding 0 gives false, while any
                // scroll or top padding gives true.
                root.e = storedContent != null && storedContent.getVisibility() != 8 && webView.getScrollY() + webView.getPaddingTop() > 0;
            }
            if (areButtonsVisible) {
                // True while content remains below: scrollY 200 plus height 600 minus bottom
                // padding 0 is 800, less than a scaled content height of 1000.
                root.f = (((float) webView.getScrollY()) + ((float) webView.getMeasuredHeight())) - ((float) webView.getPaddingBottom()) < webView.getContentHeight() * webView.getScale();
            } else {
                root.f = false;
            }
        } else {
            MDRootLayout.a(root, contentView, isTitleVisible, areButtonsVisible);
        }

        // Redraws the root so it uses the updated flags.
        root.invalidate();
    }
}
