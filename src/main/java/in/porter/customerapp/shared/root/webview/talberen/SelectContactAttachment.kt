package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.SelectContactAttachment(
    handler: TalbeRenWebViewInteractor.SelectContact,
    countryCode: String,
) {
    // Every attach gets a new ContactPickerCallback, and the contact params depend on countryCode.
    router.attachContact(value = handler.getContactParams(countryCode), listener = ContactPickerCallback())
}
