/*
 * Renders a subscription card view model and exposes taps on the card as a Unit flow.
 */
package app.subscription.ui;

import app.flow.Renderer2;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionCardPresenter extends Renderer2<SubscriptionCardVM> {
   @NotNull
   public abstract Flow<Unit> didTapSubscriptionCard();
}
