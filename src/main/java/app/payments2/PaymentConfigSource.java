package app.payments2;

import in.porter.kmputils.payments.config.PaymentConfig;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

public interface PaymentConfigSource {

	@Nullable
	Object getPaymentConfig(@NotNull Continuation2<? super Flow<PaymentConfig>> c);
}
