package payment5

import `in`.porter.kmputils.payments.vendors.tap.entities.TapTheme

/**
 * Applies a payment's theme to the Tap SDK's screens.
 */
interface TapThemeConfigurer {
    operator fun invoke(theme: TapTheme)
}
