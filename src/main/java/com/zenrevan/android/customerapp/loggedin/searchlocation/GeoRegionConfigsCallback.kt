/*
 * Turns a callback into a resume: invoking it resumes the stored continuation with the configs,
 * which may happen only once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GeoRegionConfigsCallback(
    private val continuation: Continuation<GeoRegionConfigsData>
) : (GeoRegionConfigsData) -> Unit {
    override fun invoke(p1: GeoRegionConfigsData) {
        continuation.resume(p1)
    }
}
