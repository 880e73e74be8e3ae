package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.BackPressHandlingUpdater(canHandleBackPress: Boolean) {
    // The flag is written to backPressRepo with no dispatcher switch here.
    backPressRepo.updateCanHandleBackPress(canHandleBackPress)
}
