package app.bookingflow

// Emits a signal to subscribers on every update() call.
class UpdateSignal : Refreshable {
    val updateSubject = kQ.b_2.create<Unit>()

    /**
     * Each call emits one Unit, so subscribers get the event but no data.
     */
    override fun update() {
        updateSubject.onNext(Unit)
    }
}
