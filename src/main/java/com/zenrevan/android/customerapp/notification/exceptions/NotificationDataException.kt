package com.zenrevan.android.customerapp.notification.exceptions

import android.os.Bundle

/**
 * Custom exception for notification handling
 *
 * @property data Bundle, notification Bundle
 * @property exception Exception, original exception
 */
data class NotificationDataException(
  val data: Bundle? = null,
  val notificationString: String? = null,
  val exception: Exception
) : Exception()
