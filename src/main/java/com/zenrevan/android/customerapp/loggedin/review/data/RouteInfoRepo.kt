/*
 * Read-only stream contract whose values are RouteInfo instances.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import di.streams.ReadOnlyStream

interface RouteInfoRepo : ReadOnlyStream<RouteInfo>
