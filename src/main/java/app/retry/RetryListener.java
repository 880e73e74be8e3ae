/*
 * Callbacks for retrying with a Place2 or for dismissing.
 */
package app.retry;

public interface RetryListener {

    public void onRetryTap(@org.jetbrains.annotations.NotNull
    app.customer.Place2 place);

    public void onDismissTap();
}
