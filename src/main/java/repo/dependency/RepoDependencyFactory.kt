/*
 * Adapts a ValueStream into a RepoDependency by running a mapper over its values on each access.
 * Status properties pass straight through unchanged.
 */
package repo.dependency

import app.status.ConnectionState
import composite.repo.ValueStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object RepoDependencyFactory {

    // Wraps a repository, mapping its values to domain outcomes while passing statuses through.
    fun <OtherModel, DomainModel>
        createRepoDependency(repo: ValueStream<OtherModel>, mapper: (OtherModel) -> Outcome<DomainModel>): RepoDependency<DomainModel> = let {

        object : RepoDependency<DomainModel> {
            /**
             * The mapper reruns on every read, and the result is null when the repo has no last
             * value.
             */
            override val lastValue: Outcome<DomainModel>?
                get() = repo.lastValue?.run(mapper)

            override val currStatus: ConnectionState?
                get() = repo.currStatus

            override val statuses: Flow<ConnectionState>
                get() = repo.statuses

            /**
             * Each collection maps emissions as they arrive, and nothing is cached between reads.
             */
            override val values: Flow<Outcome<DomainModel>>
                get() = repo.values.map { mapper(it) }
        }
    }
}
