/*
 * Wraps a single BottomSheetState as the params object that LansaLioFactory hands to
 * LansaLioInteractor.
 */
package app.lansalio

import `in`.porter.customerapp.shared.lansalio.BottomSheetState

data class LansaLioParams(val type: BottomSheetState)
