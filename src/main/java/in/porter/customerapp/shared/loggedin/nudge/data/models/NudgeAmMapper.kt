/*
 * Converts a nudge received as an API model into the domain Nudge. The single map call copies the
 * nudge id, turns the raw millisecond delay into a Duration2, and rebuilds each step by matching
 * its display detail to the domain variant of the same name. No state is kept between calls.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.data.models

import app.duration2.Duration2
import nudge4.Nudge
import nudge4.Step

/* Maps the API model of a nudge to its domain model, one step per display detail. */
class NudgeAmMapper {
    /**
     * Steps are mapped one to one, so their order is kept and an empty step list gives a nudge
     * with no steps.
     */
    fun map(nudgeAM: NudgeAM): Nudge {
        // The delay is read as milliseconds, so 1500 becomes a Duration2 of one and a half
        // seconds.
        return Nudge(
            uuId = nudgeAM.uuId,
            delay = Duration2.fromMilliseconds(nudgeAM.delay),
            steps = nudgeAM.steps.map { stepAM ->
                when (val dd = stepAM.displayDetail) {
                    is StepAM.DisplayDetail.Animation -> {
                        // An animation step carries its resource name and no message.
                        Step(
                            uuid = stepAM.uuid,
                            displayDetail = Step.DisplayDetail.Animation(
                                viewId = dd.viewId,
                                screenId = dd.screenId,
                                gravity = dd.gravity,
                                resourceName = dd.resourceName,
                            ),
                        )
                    }
                    is StepAM.DisplayDetail.Text -> {
                        // Text steps carry the same view, screen and gravity fields as animations,
                        // with a message in place of a resource name.
                        Step(
                            uuid = stepAM.uuid,
                            displayDetail = Step.DisplayDetail.Text(
                                viewId = dd.viewId,
                                screenId = dd.screenId,
                                gravity = dd.gravity,
                                message = dd.message,
                            ),
                        )
                    }
                    is StepAM.DisplayDetail.ListWithViewType -> {
                        // List steps add the recycler view id and the item index, and this variant
                        // also carries the item's view type.
                        Step(
                            uuid = stepAM.uuid,
                            displayDetail = Step.DisplayDetail.ListWithViewType(
                                viewId = dd.viewId,
                                screenId = dd.screenId,
                                gravity = dd.gravity,
                                message = dd.message,
                                recyclerViewId = dd.recyclerViewId,
                                listItemIndex = dd.listItemIndex,
                                listItemViewType = dd.listItemViewType,
                            ),
                        )
                    }
                    is StepAM.DisplayDetail.ListWithoutViewType -> {
                        // This is the list case without a view type. The when yields the step and
                        // has no else branch, so any new display-detail kind needs its own branch
                        // here.
                        Step(
                            uuid = stepAM.uuid,
                            displayDetail = Step.DisplayDetail.ListWithoutViewType(
                                viewId = dd.viewId,
                                screenId = dd.screenId,
                                gravity = dd.gravity,
                                message = dd.message,
                                recyclerViewId = dd.recyclerViewId,
                                listItemIndex = dd.listItemIndex,
                            ),
                        )
                    }
                }
            },
        )
    }
}
