/*
 * Adds the sheet to its root container, then animates it visible; with no container found, nothing
 * happens.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

private class ShowSheetEffect(
    private val sheet: BaseComposeBottomSheet<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheet.findRootContainer()?.run {
            addView(sheet)
            sheet.animateToVisible()
        }
    }
}
