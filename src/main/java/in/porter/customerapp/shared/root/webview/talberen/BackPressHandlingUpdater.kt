package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.BackPressHandlingUpdater(canHandleBackPress: Boolean) {
    // The flag is written to the store with no dispatcher switch here.
    reducer.updateCanHandleBackPress(canHandleBackPress)
}
