package com.zenrevan.android.customerapp.instrumentation

import javax.inject.Qualifier

/**
 * Qualifiers that tell apart bindings of one type.
 */
object Naming {
    /** The Google Places backed binding. */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GooglePlaces
}
