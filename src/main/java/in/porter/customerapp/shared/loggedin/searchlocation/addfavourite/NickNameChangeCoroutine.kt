package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

/**
 * Stores the typed nick name and then checks it against the selected category.
 */
internal class NickNameChangeCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val handler: AddOrEditFavouriteInteractor.NickNameChangeHandler,
) : suspend (String) -> Unit {

    override suspend fun invoke(nickName: String) {
        interactor.reducer.updateNickName(nickName = nickName)
        // This takes no argument, so it depends on the nick name stored just above; keep this
        // order.
        handler.maybeHandleCategoryMismatch()
    }
}
