/*
 * Sealed set of profile changes: a field edit with updated info, or an option tap by uuid and
 * position.
 */
package velnerel.edit

import app.editprofile.EditProfileState

sealed class VelneRelChange {
    data class VelneRelFieldChange(
        val editVelneRelInfo: EditProfileState.EditVelneRelInfo
    ) : VelneRelChange()

    data class VelneRelOptionTap(
        val uuid: String,
        val position: Int
    ) : VelneRelChange()


}
