/*
 * One driver location sample: coordinates, accuracy, several timestamps, app version, order and
 * uuid, each nullable and defaulting to null.
 */
package com.zenrevan.android.customerapp.instrumentation.firestore

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DriverLocationAM(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val locationTs: Long? = null,
        val sentToFirebaseTs: Long? = null,
        val driverTs: Long? = null,
        val appVersion: Long? = null,
        val orderId: String? = null,
        val uuid: String? = null,
        val accuracy: Double? = null
)
