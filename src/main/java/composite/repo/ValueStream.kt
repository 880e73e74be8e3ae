package composite.repo

import app.status.ConnectionState
import kotlinx.coroutines.flow.Flow

interface ValueStream<DomainModel> {
    val values: Flow<DomainModel>
    val statuses: Flow<ConnectionState>

    /**
     * Both may be null, so callers must handle the case where no status or value is available.
     */
    val currStatus: ConnectionState?
    val lastValue: DomainModel?
}
