/*
 * Extension functions turn a RefreshDraftOrderNotification into a displayable GeneralNotification,
 * or into OrderNotification2's draft-order refresh type, which keeps only orderId.
 */
@file:JvmName("RefreshDraftOrderNotificationKt")

package com.zenrevan.android.customerapp.rest.model.notification

import app.customer.OrderNotification2

internal fun RefreshDraftOrderNotification.toGeneralNotification(): GeneralNotification? {
  // Both title and message must be non-null; a payload with "pt" but no "pm" gives null rather
  // than a half-filled notification.
  return if (title == null || message == null) {
    null
  } else {
    GeneralNotification(messageId, title, message, null, null, null)
  }
}

internal fun RefreshDraftOrderNotification.toMP(): OrderNotification2.RefreshDraftOrderNotification2 {
  return OrderNotification2.RefreshDraftOrderNotification2(orderId)
}
