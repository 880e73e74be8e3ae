/*
 * Builds and starts an external checkout SDK payment flow on Android from a
 * CheckoutPaymentResponse. didBecomeActive launches a coroutine on the shared interactor that runs
 * LaunchSdkContinuation with this interactor. getCheckoutPaymentComponent turns the response into
 * a CheckoutComponentConfiguration through getCheckoutConfiguration, creates the SDK components,
 * keeps them in checkoutComponents and creates the Flow component from them. The configuration
 * carries session credentials, public key, environment, the Google Pay switch, card token
 * callbacks and design tokens, with fonts converted by the companion's toFont.
 */
package `in`.porter.kmputils.payments.checkout

import android.content.Context
import android.graphics.Color

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor as SharedInteractor
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutFontStyle

import app.callback.CardTokenResultCallback

import app.checkout.CheckoutCallbackHandler
import app.checkout.CheckoutPaymentRouter
import app.checkout.CheckoutUIRenderer
import app.checkout.LaunchSdkContinuation

import app.coroutines.mainDispatcher

import app.deeplink3.FontResources as LatoFontResources

import app.logger2.LoggerOwner

import checkout.CheckoutPaymentDependency

import checkout2.CheckoutPaymentRenderer

import rib.Bundle2

import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutPaymentInteractor(
    sharedInteractor: SharedInteractor,
    private val context: Context,
    internal val dependency: CheckoutPaymentDependency,
) : BaseInteractorForAndroid<SharedInteractor, CheckoutPaymentRenderer, CheckoutPaymentRouter>(
    interactorMP = sharedInteractor
) {

    /**
     * Never assigned in this class; being lateinit, reading it before another component sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CheckoutUIRenderer
    /**
     * Stays null until getCheckoutPaymentComponent has built the SDK components; each later call
     * replaces it with the newly created instance.
     */
    internal var checkoutComponents: CheckoutComponents? = null

    // Builds the SDK components from the configuration and keeps them before creating the flow component.
    internal suspend fun getCheckoutPaymentComponent(checkoutPaymentResponse: CheckoutPaymentResponse) =
        CheckoutComponentsFactory(getCheckoutConfiguration(checkoutPaymentResponse)).create()
            .also { checkoutComponents = it }
            .create(ComponentName.Flow)

    /**
     * Copies the payload into the SDK configuration field by field: session credentials, public
     * key, theme colors, fonts and radii come from the response, while context and environment
     * come from this interactor (isStaging true selects SANDBOX, false PRODUCTION). It suspends
     * only to build the Google Pay map on mainDispatcher, and only when isGooglePayEnabled is
     * true; otherwise the map is empty and no dispatcher switch happens.
     */
    private suspend fun getCheckoutConfiguration(checkoutPaymentResponse: CheckoutPaymentResponse): CheckoutComponentConfiguration {
        // The three session values pass through unchanged, with sessionId becoming the SDK's id.
        val paymentSession = PaymentSessionResponse(
            id = checkoutPaymentResponse.payload.paymentSession.sessionId,
            paymentSessionSecret = checkoutPaymentResponse.payload.paymentSession.sessionSecret,
            paymentSessionToken = checkoutPaymentResponse.payload.paymentSession.sessionToken,
        )
        // Both card token callbacks use CheckoutCallbackHandler bound to this interactor, told
        // apart only by the second argument, 0 for onSuccess and 1 for onError. Each color is a
        // string read by Color.parseColor, which takes forms such as "#RRGGBB" (alpha becomes FF)
        // or "#AARRGGBB", and the resulting Int is widened to Long. borderRadius and itemRadius
        // are both built from borderFormRadius.all, so they always match.
        return CheckoutComponentConfiguration(
            context = context,
            publicKey = checkoutPaymentResponse.payload.publicKey,
            environment = if (dependency.isStaging) Environment.SANDBOX else Environment.PRODUCTION,
            paymentSession = paymentSession,
            googlePayEnabled = if (checkoutPaymentResponse.payload.isGooglePayEnabled) withContext(mainDispatcher) { loadGooglePayMethods() } else emptyMap(),
            cardTokenResultCallback = CardTokenResultCallback(
                onSuccess = CheckoutCallbackHandler(this, 0),
                onError = CheckoutCallbackHandler(this, 1),
            ),
            designTokens = DesignTokens(
                colors = ColorTokens(
                    colorDisabled = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorDisabled)
                        .toLong(),
                    colorError = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorError)
                        .toLong(),
                    colorInverse = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorInverse)
                        .toLong(),
                    colorAction = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorAction)
                        .toLong(),
                    colorSuccess = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorSuccess)
                        .toLong(),
                    colorPrimary = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorPrimary)
                        .toLong(),
                    colorSecondary = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorSecondary)
                        .toLong(),
                    colorFormBorder = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorFormBorder)
                        .toLong(),
                    colorBorder = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorBorder)
                        .toLong(),
                    colorFormBackground = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorFormBackground)
                        .toLong(),
                    colorBackground = Color.parseColor(checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutColorTokens.colorBackground)
                        .toLong(),
                    ),
                font = mapOf(
                    FontName.Button to checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutFonts.button.toFont(),
                    FontName.Input to checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutFonts.input.toFont(),
                    FontName.Label to checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.checkoutFonts.label.toFont(),
                ),
                borderRadius = BorderRadius(
                    all = checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.borderFormRadius.all,
                ),
                itemRadius = BorderRadius(
                    all = checkoutPaymentResponse.payload.checkoutTheme.checkoutDesignTokens.borderFormRadius.all,
                )
            ),
        )
    }

    /**
     * The payload only says whether Google Pay is on, so it is the one method enabled here.
     */
    private fun loadGooglePayMethods(): Map<PaymentMethodName, Boolean> = mapOf(PaymentMethodName.GooglePay to true)

    /**
     * Runs super first, then starts the SDK launch in a coroutine on the shared interactor,
     * returning without waiting for that launch to complete.
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // LaunchSdkContinuation catches any throw from building, including Color.parseColor
        // rejecting an unrecognised color string, and reports it as a payment failure.
        sharedInteractor.launch {
            // The continuation is built with this interactor and invoked with the launching
            // coroutine's scope as its argument.
            LaunchSdkContinuation(this@CheckoutPaymentInteractor)(this)
        }
    }

    /**
     * The companion object is a LoggerOwner and holds the private font conversion.
     */
    companion object: LoggerOwner {
        /**
         * Turns one payload font style into an SDK Font: the family is always the same set of
         * custom font resources and the style is always Normal, so only weight, lineHeight and
         * letterSpacing vary. The weight string is matched after lowercase(), so "SemiBold" and
         * "SEMIBOLD" both map to FontWeight.SemiBold, while an unknown or empty string such as
         * "semi-bold" falls back to FontWeight.Normal.
         */
        private fun CheckoutFontStyle.toFont(): Font {
            return Font(
                familyCustom = FontFamily.Custom(
                    regular = LatoFontResources.lato_regular,
                    medium = LatoFontResources.lato_italic,
                    semiBold = LatoFontResources.lato_semibold,
                    bold = LatoFontResources.lato_bold,
                ),
                style = FontStyle.Normal,
                weight = when (this.fontWeight.lowercase()) {
                    "light" -> FontWeight.Light
                    "medium" -> FontWeight.Medium
                    "semibold" -> FontWeight.SemiBold
                    "bold" -> FontWeight.Bold
                    "extrabold" -> FontWeight.ExtraBold
                    "normal" -> FontWeight.Normal
                    else -> FontWeight.Normal
                },
                lineHeight = this.lineHeight,
                letterSpacing = this.letterSpacing
            )
        }
    }

}
