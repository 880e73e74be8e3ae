// Stand-in for the Checkout components SDK's CheckoutComponentConfiguration (no registry serves the SDK): what the
// app configures its checkout components with, held as given.
package com.garvatro.components.interfaces.component

import android.content.Context
import app.callback.CardTokenResultCallback
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

data class CheckoutComponentConfiguration(
    val context: Context,
    val publicKey: String,
    val environment: Environment,
    val paymentSession: PaymentSessionResponse,
    val googlePayEnabled: Map<PaymentMethodName, Boolean>,
    val cardTokenResultCallback: CardTokenResultCallback,
    val designTokens: DesignTokens,
)
