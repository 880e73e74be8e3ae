// Stand-in for Firebase JobDispatcher's Job and its builder (the library is not served by any
// registry; the builder's shrunk method names are those the callers use).
package com.firebase.jobdispatcher

import android.app.Service
import android.os.Bundle

class Job internal constructor(
    val service: String,
    val tag: String,
    val extras: Bundle?,
    val isRecurring: Boolean,
    val shouldReplaceCurrent: Boolean,
    val constraints: IntArray,
    val trigger: JobTrigger,
) {
    class Builder internal constructor() {
        private var service: String? = null
        private var tag: String? = null
        private var extras: Bundle? = null
        private var recurring = false
        private var replaceCurrent = false
        private var constraints = IntArray(0)
        private var trigger: JobTrigger = Trigger.NOW

        fun setService(serviceClass: Class<out Service>): Builder = apply { service = serviceClass.name }

        fun setTag(tag: String): Builder = apply { this.tag = tag }

        /** Sets the extras handed to the job. */
        fun a(extras: Bundle?): Builder = apply { this.extras = extras }

        /** Sets whether the job repeats. */
        fun b(recurring: Boolean): Builder = apply { this.recurring = recurring }

        /** Sets whether the job replaces a scheduled job with the same tag. */
        fun a(replaceCurrent: Boolean): Builder = apply { this.replaceCurrent = replaceCurrent }

        fun setConstraints(vararg constraints: Int): Builder = apply { this.constraints = constraints.copyOf() }

        fun setTrigger(trigger: JobTrigger): Builder = apply { this.trigger = trigger }

        /** Builds the job; service and tag must be set. */
        fun j(): Job = Job(
            checkNotNull(service) { "A job needs a service" },
            checkNotNull(tag) { "A job needs a tag" },
            extras, recurring, replaceCurrent, constraints, trigger,
        )
    }
}
