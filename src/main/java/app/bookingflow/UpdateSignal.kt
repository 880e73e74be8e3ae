package app.bookingflow

// Emits a signal to subscribers on every update() call.
class UpdateSignal : Refreshable {
    val updateSubject = io.reactivex.subjects.PublishSubject.create<Unit>()

    /**
     * Each call emits one Unit, so subscribers get the event but no data.
     */
    override fun update() {
        updateSubject.onNext(Unit)
    }
}
