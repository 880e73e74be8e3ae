package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Completes without emitting anything.
class DidTapShareContinuation : Flow<String> by flow({}) {
}
