/*
 * Callbacks for backing out or confirming an amount of Money.
 */
package app.valreza;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;

public interface AddMoneyListener {
    public abstract void onBackTap();

    public abstract void onAddMoney(@NotNull Money money);
}
