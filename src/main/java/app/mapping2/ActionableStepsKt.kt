/*
 * Turns an actionable item, or a Single of one, into a Steps value with no payload by wrapping it
 * with Steps.Step.toActionableItem.
 */
package app.mapping2

import app.steps.ActionableItem
import app.steps.Steps

import io.reactivex.Single

/**
 * The wrap happens lazily, once for each emission when a subscriber runs the Single.
 */
fun <T : ActionableItem> Single<T>.toNoValueActionableStep(): Steps<Steps.NoValue, T> = Steps.from(
    this.map {
        Steps.Step.toActionableItem(it)
    },
)

/**
 * The wrap happens eagerly at call time, and Single.just replays that same step to every
 * subscriber.
 */
fun <T : ActionableItem> T.toNoValueStep(): Steps<Steps.NoValue, T> = Steps.from(Single.just(Steps.Step.toActionableItem(this)))

// The receiver step is not consulted; the result always emits the given actionable.
fun <SourceActionable : ActionableItem, DestinationActionable : ActionableItem> Steps<Steps.NoValue, SourceActionable>.mapActionable(
    actionable: DestinationActionable,
): Steps<Steps.NoValue, DestinationActionable> = Steps.from(
    Single.just(Steps.Step.toActionableItem(actionable)),
)
