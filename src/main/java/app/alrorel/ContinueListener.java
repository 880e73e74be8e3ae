/*
 * Callback pair: one method receives the entered Money on continue, the other signals a dismissal.
 */
package app.alrorel;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;

public interface ContinueListener {

    void onContinueClick(@NotNull Money amountEntered);

    void onDismiss();
}
