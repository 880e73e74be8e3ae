/*
 * View state for the porter assist offer, with texts and pointer position.
 */
package helper.ui

import app.insets.ViewState2 as ViewPosition

internal data class PorterAssistVM(
    val title: String,
    val description: String,
    val addBtnTxt: String,
    val pointerPosition: ViewPosition
) : LabourVasState()
