/*
 * Read-only stream contract whose values are wallet info objects.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.WalletInfo
import di.streams.ReadOnlyStream

interface WalletInfoRepo : ReadOnlyStream<WalletInfo>
