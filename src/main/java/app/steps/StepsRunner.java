/*
 * Subclasses build a Steps chain from a root item in getSteps; createSingle exposes its final
 * optional value as a Single that errors unless exactly one result arrives.
 */
package app.steps;

import com.google.common.base.Optional;

import io.reactivex.Single;

public abstract class StepsRunner<TReturnValue, TRootActionableItem extends ActionableItem> {
    public Single<Optional<TReturnValue>> createSingle(TRootActionableItem actionableItem) {
        return getSteps(actionableItem).asResultObservable().singleOrError();
    }

    public abstract Steps<TReturnValue, ? extends ActionableItem> getSteps(TRootActionableItem actionableItem);
}
