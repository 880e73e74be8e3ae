package app.model.dependent

import app.domain.updates.DomainModelSource

/**
 * A domain model source that always holds a value.
 */
interface ScreenView<DomainModel> : DomainModelSource<DomainModel> {
    override val lastValue: DomainModel
}
