/*
 * One-shot pre-draw check that, once the WebView is measured, compares its height with its scaled
 * content height. If the content overflows, the root handles it through b; otherwise it clears
 * root flag f, and e as well when flag is set. The listener then unregisters itself.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class DialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final  MDRootLayout rootLayout;
    public final  View view;
    public final  boolean flag;

    public DialogPreDrawListener(MDRootLayout rootLayout, View view, boolean flag) {
        this.rootLayout = rootLayout;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final boolean onPreDraw() {

        MDRootLayout root = this.rootLayout;
        View childView = this.view;
        boolean applyVerticalInset = this.flag;

        // Before layout the height is 0, so returning true without removing the listener lets the
        // check run again on the next pre-draw.
        if (childView.getMeasuredHeight() != 0) {
            WebView webView = (WebView) childView;
            int ignoredValue = MDRootLayout.s;
            // Content height 1000 at scale 1.5 gives 1500, so a measured height of 1200 counts as
            // overflowing.
            if (webView.getMeasuredHeight() < webView.getContentHeight() * webView.getScale()) {
                root.b((ViewGroup) childView, applyVerticalInset);
            } else {
                if (applyVerticalInset) {
                    root.e = false;
                }
                root.f = false;
            }
            childView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return true;
    }
}
