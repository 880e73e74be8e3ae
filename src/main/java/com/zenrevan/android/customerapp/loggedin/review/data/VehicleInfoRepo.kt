/*
 * Read-only stream contract whose values are lists of vehicle info entries.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import di.streams.ReadOnlyStream

interface VehicleInfoRepo : ReadOnlyStream<List<VehicleInfo>>
