/*
 * A Repo whose data stream carries lists of Coupon.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.data.repo.Repo
import com.zenrevan.android.customerapp.model.Coupon

interface CouponsRepo : Repo<List<Coupon>>
