/*
 * Single-method callback, called with no arguments to request a retry.
 */
package app.auth2;

public interface RetryListener {
	void onRetryRequest();
}
