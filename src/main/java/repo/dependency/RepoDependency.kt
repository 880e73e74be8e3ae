package repo.dependency

import composite.repo.ValueStream

/**
 * Another repository as a composite repository follows it: its values mapped to outcomes, its
 * statuses as they are.
 */
interface RepoDependency<DomainModel> : ValueStream<Outcome<DomainModel>>
