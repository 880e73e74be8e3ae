/*
 * Builds checkout components from one fixed configuration: the address component is the only
 * standalone component produced, while both payment method create overloads and activity result
 * handling log an integration error and throw it. The locale is resolved once at construction and
 * feeds both the address config's mapped locale and its translation lookup. Every error path goes
 * through createIntegrationError, which logs before returning, so callers can throw the result.
 */
package app.components

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import app.session.CheckoutLogger
import com.garvatro.address.AddressComponent
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.StandaloneComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.ComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.StandaloneComponentName

@StabilityInferred(parameters = 0)
internal class CheckoutComponentsImpl(
    private val logger: CheckoutLogger,
    private val configuration: CheckoutComponentConfiguration,
) : CheckoutComponents {
    /**
     * Resolved once per instance; a null configured locale falls back to Locale.En, so every later
     * read sees a non-null value.
     */
    private val locale: Locale = configuration.locale ?: Locale.En

    override val componentLocale: Locale
        get() = locale

    /**
     * Flow components are not built here; the call always throws after the error is logged, so no
     * component is ever returned.
     */
    override fun create(
        componentName: ComponentName.Flow,
        callback: ComponentCallback?
    ): PaymentMethodComponent = throw createIntegrationError(componentName)

    /**
     * Behaves like the Flow overload, but the error carries the requested payment method name.
     */
    override fun create(
        componentName: PaymentMethodName,
        callback: ComponentCallback?
    ): PaymentMethodComponent = throw createIntegrationError(componentName)

    override fun create(componentName: StandaloneComponentName): StandaloneComponent {
        // The when has a single branch, so Address is the only name handled; the cast holds
        // because createComponentConfig returns an AddressComponentConfig for Address.
        return when (componentName) {
            is ComponentName.Address -> AddressComponent(
                componentConfig = createComponentConfig(componentName) as AddressComponentConfig,

            )
        }
    }

    /**
     * The mapped locale goes into the config, while the unmapped locale is the key into
     * configuration.translations; a missing map or key gives a null translation.
     */
    @VisibleForTesting
    internal fun createComponentConfig(componentName: StandaloneComponentName): ComponentConfig? = when (componentName) {
        is ComponentName.Address -> AddressComponentConfig(
            componentName = componentName,
            locale = locale.mapToLocale(),
            translation = configuration.translations?.get(locale),
            appearance = configuration.appearance,
            componentCallback = true,
        )
    }

    /**
     * Sets CONFIGURATION_INVALID and the logger's mobile session id, logs the error, then returns
     * it so the caller throws it.
     */
    private fun createIntegrationError(componentName: ComponentName?): CheckoutError.Integration {
        val checkoutError = CheckoutError.Integration(
            message = "PaymentSessionResponse cannot be blank.",
            code = CheckoutErrorCode.CONFIGURATION_INVALID,
            details = CheckoutErrorDetails.Integration(
                sessionId = logger.mobileSessionId,
                publicKey = "",
                componentName = componentName,
            ),
        )

        logger.logError(checkoutError)

        return checkoutError
    }

    /**
     * No component is involved, so the error carries a null component name.
     */
    override fun handleActivityResult(
        requestCode: Int,
        paymentData: String,
    ): Unit = throw createIntegrationError(componentName = null)
}
