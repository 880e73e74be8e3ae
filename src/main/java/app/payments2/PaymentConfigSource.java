/*
 * Suspend function in Java form: the call returns a Flow of PaymentConfig, or a suspension marker
 * and later delivers the Flow through the Continuation.
 */
package app.payments2;

import in.porter.kmputils.payments.config.PaymentConfig;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PaymentConfigSource {

	@Nullable
	Object getPaymentConfig(@NotNull Continuation<? super Flow<PaymentConfig>> c);
}
