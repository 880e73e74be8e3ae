package referral.state

/**
 * The account settings screen keeps no state of its own: its view model is built from params and strings only.
 */
class AccountSettingsState
