package userconsent

/** The consents the user-consent screen asks for, plus the row that agrees to all of them. */
enum class ConsentType {
    AGREE_ALL,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    CROSS_BORDER_TRANSFER,
    PORTER_PROMOTIONS,
}
