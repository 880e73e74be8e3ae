package com.zenrevan.android.customerapp.loggedin

import app.tracking5.NavTab

/**
 * State of the logged-in shell; LoggedInStateReducer starts it with no tab, no active chat, no
 * update known, the bottom navigation shown and no splash download allowed yet.
 */
data class LoggedInState(
  val selectedMenuType: NavTab?,
  val activeChatOrderId: String?,
  val customerAppUpdateState: UpdateState?,
  val showBottomNavigation: Boolean,
  val canDownloadSplashFile: Boolean
)
