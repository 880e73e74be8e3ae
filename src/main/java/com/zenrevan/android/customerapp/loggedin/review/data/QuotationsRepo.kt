/*
 * Read-only stream of mapped quotation data that hides the raw response source.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import di.streams.ReadOnlyStream

interface QuotationsRepo : ReadOnlyStream<QuotationsData>
