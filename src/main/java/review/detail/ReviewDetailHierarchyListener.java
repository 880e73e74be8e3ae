/*
 * Hierarchy listener that tells the review detail view when a BillDetailsView child is removed, by
 * emitting Unit on its bill-details-detached flow.
 */
package review.detail;

import android.view.View;
import android.view.ViewGroup;

import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView;
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailView;

import kotlin.Unit;

public final class ReviewDetailHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ReviewDetailView reviewDetailView;

    public ReviewDetailHierarchyListener(ReviewDetailView reviewDetailView) {
        this.reviewDetailView = reviewDetailView;
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
        // The second argument is the removed child, so removals of other view types are ignored,
        // as are all additions.
        if (view2 instanceof BillDetailsView) {
            this.reviewDetailView.getBillDetailsDetachedFlow().tryEmit(Unit.INSTANCE);
        }
    }
}
