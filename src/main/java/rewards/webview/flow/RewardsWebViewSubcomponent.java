/*
 * Adds no members of its own, so implementers need only what ActionableItem requires.
 */
package rewards.webview.flow;

import app.steps.ActionableItem;

public interface RewardsWebViewSubcomponent extends ActionableItem {
}
