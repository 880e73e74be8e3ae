/*
 * Contract for the logged-out parent. It can await whether the customer exists, as a Boolean step,
 * and await the registration flow.
 */
package app.customer4;

import org.jetbrains.annotations.NotNull;

import app.callbacks2.RegisterFlowHandler;

import app.steps.ActionableItem;
import app.steps.Steps;

public interface LoggedOutParentComponent extends ActionableItem {
    @NotNull
    Steps<Boolean, LoggedOutParentComponent> awaitsCustomerExists();

    @NotNull
    Steps<Steps.NoValue, RegisterFlowHandler> awaitsRegister();
}
