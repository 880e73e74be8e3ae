/*
 * Exposes a single Flow whose Unit emissions each signal a dismissal.
 */
package app.addmoney3;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface AddMoneyDismissSource {
  @NotNull
  public abstract Flow<Unit> didDismiss();
}
