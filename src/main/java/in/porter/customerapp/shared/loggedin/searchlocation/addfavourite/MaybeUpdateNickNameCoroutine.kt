/*
 * Fills the form's nick name field with the name given at construction, through the interactor's
 * presenter.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import kotlinx.coroutines.CoroutineScope

class MaybeUpdateNickNameCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val nickName: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.presenter.fillNickName(nickName = nickName)
    }
}
