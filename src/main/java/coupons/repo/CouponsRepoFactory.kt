/*
 * Builds a CouponsRepo by giving a CouponsRepoImpl a CouponRepoImpl service made from the HTTP
 * client provider, on the given coroutine context.
 */
package coupons.repo

import app.coupons2.CouponRepoImpl
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext

class CouponsRepoFactory {
    fun build(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider
    ): CouponsRepo {
        val couponService = CouponRepoImpl(httpClientProvider)
        return CouponsRepoImpl(
            coroutineContext = coroutineContext,
            couponService = couponService
        )
    }

}
