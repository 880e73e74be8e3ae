/*
 * Builds a log message from a stored Throwable only when invoked. Kind 0 gives a fixed prefix
 * followed by the full stack trace, and any other kind gives a different prefix followed by just
 * the throwable's message.
 */
package app.location.geocode;

import app.util.HashCombiner;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

public final class ErrorMessage implements Function0 {
	public final int kind;
	public final Throwable error;

	public ErrorMessage(Throwable th, int i) {
		this.kind = i;
		this.error = th;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return HashCombiner.prefixWith("Exception in getting ReverseGeocodedPlace: ", ExceptionsKt.stackTraceToString(this.error));
			default:
				return HashCombiner.prefixWith("Booking failed with error: ", this.error.getMessage());
		}
	}
}
