/*
 * Read-only stream of mapped rental package data for the review flow.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import di.streams.ReadOnlyStream

interface RentalPackagesRepo : ReadOnlyStream<RentalPackagesData>
