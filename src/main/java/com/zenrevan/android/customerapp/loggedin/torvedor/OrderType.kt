/*
 * Order types for trip list requests; Jackson writes each constant's exact lowercase name.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor

import androidx.annotation.Keep

@Keep
enum class OrderType {
  all,
  live
}
