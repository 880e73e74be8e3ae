/*
 * Adds no methods; it only fixes ScreenView's type parameter to SubscribedInfo.
 */
package app.dispatch3;

import app.model.dependent.ScreenView;

import subscription.model.SubscribedInfo;

public interface DispatchListener extends ScreenView<SubscribedInfo> {
}
