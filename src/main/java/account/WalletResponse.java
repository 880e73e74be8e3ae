/*
 * Immutable value pairing a wallet amount with a payable flag. equals, hashCode and toString are
 * all defined over both fields, so two instances with the same amount and flag compare equal and
 * hash alike.
 */
package account;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WalletResponse {
    public final double amount;
    public final boolean payable;

    /**
     * Amounts compare by Double.compare, so NaN equals NaN while 0.0 and -0.0 differ; hashCode
     * follows the same rule.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletResponse)) {
            return false;
        }
        WalletResponse walletResponse = (WalletResponse) obj;
        return Double.compare(amount, walletResponse.amount) == 0 && payable == walletResponse.payable;
    }

	public final double getAmount() {
		return amount;
	}

	/**
	 * Example: payable true adds 1231 and false adds 1237 to 31 times the amount's hash.
	 */
	@Override
	public int hashCode() {
        return (Double.hashCode(amount) * 31) + Boolean.hashCode(payable);
    }

    public final boolean isPayable() {
        return payable;
    }

    public WalletResponse(double amount, boolean payable) {
        this.amount = amount;
        this.payable = payable;
    }

    @Override
    @NotNull
    public String toString() {
        return "PorterWalletResponse(amount=" + amount + ", isPayable=" + payable + ")";
    }
}
