package app.state.values

import app.ui.res.newMutableReplaySharedFlow
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class ActivityLifecycleEventStream : MutableValuesProvider {

	private val mutableValues = newMutableReplaySharedFlow<ActivityLifecycleState>()
	private val subject = PublishSubject.create<ActivityLifecycleState>()

	/**
	 * tryEmit never suspends, so this works from plain callbacks; each event reaches the flow
	 * before the subject.
	 */
	override fun update(event: ActivityLifecycleState) {
		mutableValues.tryEmit(event)
		subject.onNext(event)
	}

	override val values: Flow<ActivityLifecycleState>
		get() = mutableValues.asSharedFlow()
}
