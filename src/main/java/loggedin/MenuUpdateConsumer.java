/*
 * Reacts to an actionable item by telling the interactor's mutable menu repo to update the menu
 * for the TRIPS tab.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import app.steps.ActionableItem;
import app.tracking5.NavTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuUpdateConsumer implements Function1 {
    public final LoggedInInteractor interactor;

    public MenuUpdateConsumer(LoggedInInteractor loggedInInteractor) {
        this.interactor = loggedInInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        // The item itself is ignored, and any item, including null, gives the same TRIPS update.
        // The Function1 result is always Unit.
        invoke((ActionableItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionableItem actionableItem) {
        this.interactor.getMutableMenuRepo().updateMenu(NavTab.TRIPS);
    }
}
