/*
 * Status-and-stream source contract whose values are vehicle info responses.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.VehicleInfoResponse
import app.state4.StatusStreamSource

interface VehicleInfoDataSource : StatusStreamSource<VehicleInfoResponse>
