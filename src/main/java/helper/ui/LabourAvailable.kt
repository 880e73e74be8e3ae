/*
 * View state for the labour section when labour can be offered: image, header texts, tag and
 * toggle flags, and pointer position.
 */
package helper.ui

import app.insets.ViewState2 as ViewPosition
import helper.HelperType

internal data class LabourAvailableVM(
    val labourVasImgVM: LabourVasImage,
    val headerVM: HeaderVM,
    val newTagVisible: Boolean,
    val toggleEnabled: Boolean,
    val toggleVisible: Boolean,
    val toggleImgVisible: Boolean,
    val toggleLoaderVisible: Boolean,
    val pointerPosition: ViewPosition
) : LabourVasState() {
    /**
     * A non-null titleSpan names the part of title to highlight; the mapper passes the same helper
     * text it puts inside title.
     */
    class HeaderVM(
        val title: String,
        val titleSpan: String?,
        val subtitle: String?
    )

    /**
     * Either a fixed helper icon or an animation played a given number of times.
     */
    sealed class LabourVasImage {
        data class Icon(val labourVasIcon: HelperType) : LabourVasImage()
        data class Animation(val iconAnimationRepeatCount: Int) : LabourVasImage()
    }
}
