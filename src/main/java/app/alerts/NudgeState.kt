/*
 * Models what a nudge renders as: nothing, an info line with a span to bold, or an action card
 * whose primary button text may be null; both content variants carry a ReminderType for the
 * illustration.
 */
package app.alerts

import nudge2.ReminderType

sealed class NudgeState {

    object NoNudgeState : NudgeState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is NoNudgeState
        }

        // Fixed hash, since all instances compare equal
        override fun hashCode(): Int {
            return 670832858
        }

        override fun toString(): String {
            // The toString labels end in VM rather than the class names, as do those of the data
            // variants below.
            return "NoNudgeVM"
        }
    }

    data class InfoNudgeState(
        val message: String,
        val boldSpanText: String,
        val nudgeIllustration: ReminderType
    ) : NudgeState() {
        override fun toString(): String {
            return "InfoNudgeVM(message=$message, boldSpanText=$boldSpanText, nudgeIllustration=$nudgeIllustration)"
        }
    }

    data class ActionNudgeState(
        val title: String,
        val description: String,
        val primaryActionTxt: String?,
        val nudgeIllustration: ReminderType
    ) : NudgeState() {
        override fun toString(): String {
            return "ActionNudgeVM(title=$title, description=$description, " +
                "primaryActionTxt=$primaryActionTxt, nudgeIllustration=$nudgeIllustration)"
        }
    }
}
