/*
 * Forwards ViewPager2 page events to a circle page indicator and also drives the screen's own
 * state. The idle scroll state and each page selection call the view's idle handler, dragging
 * calls its drag handler, and settling emits false on loglessChangeCallbacks.
 */
package velvifen;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView;
import com.zenrevan.android.customerapp.ui.CirclePageIndicator;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CirclePageIndicator indicator;
    public final VelviFenView view;

    public PageChangeListener(CirclePageIndicator circlePageIndicator, VelviFenView velviFenView) {
        super();
        this.indicator = circlePageIndicator;
        this.view = velviFenView;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        // The indicator is updated first, for every state, before the view reacts.
        this.indicator.onPageScrollStateChanged(state);
        // 0 = idle, 1 = dragging, 2 = settling
        if (state == 0) {
            VelviFenView._access$handlePageIdleState(this.view);
        } else if (state == 1) {
            VelviFenView._access$handleDraggingState(this.view);
        } else if (state == 2) {
            // tryEmit does not suspend, so whether false is delivered depends on the flow's buffer
            // and collectors.
            this.view.loglessChangeCallbacks.tryEmit(Boolean.FALSE);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only position and fraction reach the indicator; the pixel offset is dropped.
        this.indicator.onPageScrolled(position, positionOffset);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        this.indicator.onPageSelected(position);
        // Selecting a page runs the same idle handling as the idle scroll state, so one swipe can
        // trigger it twice.
        VelviFenView._access$handlePageIdleState(this.view);
    }
}
