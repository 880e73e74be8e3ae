/*
 * Declares a TabNavigator that can also be told which NavTab its menu should show.
 */
package app.tracking5;

import org.jetbrains.annotations.NotNull;

public interface NavMenuView extends TabNavigator {
    void updateMenu(@NotNull NavTab menuType);
}
