package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.SelectContactAttachment(
    handler: TalbeRenWebViewInteractor.SelectContactHandler,
    countryCode: String,
) {
    // Every attach gets a new ContactListener, and the contact params depend on countryCode.
    router.attachContact(child = handler.getContactParams(countryCode), listener = ContactListener())
}
