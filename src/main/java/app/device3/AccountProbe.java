/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class AccountProbe extends OrderHistoryRetryViewKt {
    public static final AccountProbe INSTANCE = new AccountProbe();

    public AccountProbe() {
        super(0);
    }
}
