package app.mapping2

import app.steps.ActionableItem
import app.steps.Step

import io.reactivex.Single

/**
 * Each success is wrapped as it arrives, and errors from the source Single pass through unchanged.
 */
fun <T : ActionableItem> Single<T>.toNoValueActionableStep(): Step<Step.NoValue, T> = Step.from(
    this.map {
        Step.Data.toActionableItem(it)
    },
)

/**
 * The receiver is wrapped at call time, not on subscription, and every subscriber gets the same
 * value.
 */
fun <T : ActionableItem> T.toNoValueStep(): Step<Step.NoValue, T> = Step.from(Single.just(Step.Data.toActionableItem(this)))

// The receiver step is not consulted; the result always emits the given actionable.
fun <SourceActionable : ActionableItem, DestinationActionable : ActionableItem> Step<Step.NoValue, SourceActionable>.mapActionable(
    actionable: DestinationActionable,
): Step<Step.NoValue, DestinationActionable> = Step.from(
    Single.just(Step.Data.toActionableItem(actionable)),
)
