/*
 * Combines a router with a kind flag to serve as both RxJava callbacks. apply builds the review
 * discount child router inside a given parent view group, and accept attaches or detaches a router
 * according to kind.
 */
package review.detail

import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rib.Router

internal class ChildAttachFunction(
    val router: ReviewDetailRouter,
    val kind: Int
) : Consumer<Router<*, *>>, Function<ViewGroup, Router<*, *>> {

    override fun accept(t: Router<*, *>) {
        // kind 1 attaches the child, any other kind detaches it
        when (kind) {
            1 -> router.attachChild(t)
            else -> router.detachChild(t)
        }
    }

    override fun apply(p1: ViewGroup): Router<*, *> = with(router.reviewDiscountBuilder) { build(p1) }
}
