/*
 * Declares two Steps-returning methods on top of ActionableItem: one typed with LoggedInActions,
 * the other with ActionableItem, both with Steps.NoValue first.
 */
package app.di.factories3;

import app.steps.ActionableItem;
import app.steps.Steps;
import com.zenrevan.android.customerapp.loggedin.LoggedInActions;
import org.jetbrains.annotations.NotNull;

public interface LoginStatusStreams extends ActionableItem {
    @NotNull
    Steps<Steps.NoValue, LoggedInActions> awaitsLoggedIn();

    @NotNull
    Steps<Steps.NoValue, ActionableItem> awaitsLoggedOutOrLoggedIn();
}
