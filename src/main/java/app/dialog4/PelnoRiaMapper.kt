/*
 * Builds the note dialog's view model from params and state. The buttons-enabled flag is copied
 * from state, the four texts come from NoteStrings through str(), and the app language picks the
 * animation locale.
 */
package app.dialog4

import app.pelnoria.PelnoRiaParams
import app.pelnoria.NoteStrings
import rental.empty.viewmodel.RentalEmptyState as PelnoRiaState
import app.flow.StringAwareBase
import `in`.porter.kmputils.commons.localization.Hindi

class PelnoRiaMapper :
    StringAwareBase<PelnoRiaParams, PelnoRiaState, PelnoRiaVM>() {
    override fun map(params: PelnoRiaParams, state: PelnoRiaState) =
        PelnoRiaVM(
            actionButtonsEnabled = state.actionButtonsEnabled,
            noteTxt = NoteStrings.noteText.str(),
            noteMsgTxt = NoteStrings.noteMsgText.str(),
            addTxt = NoteStrings.addText.str(),
            cancelTxt = NoteStrings.cancelText.str(),
            animationLocale = when (params.appLanguageRepo.value) {
                Hindi -> PelnoRiaVM.AppLanguage.Hindi
                else -> PelnoRiaVM.AppLanguage.English
            }
        )
}
