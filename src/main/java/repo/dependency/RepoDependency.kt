package repo.dependency

import composite.repo.ValueStream

/**
 * A source that a CompositeRepo follows: its values arrive as outcomes (Idle carries no value), its
 * statuses pass through unchanged.
 */
interface RepoDependency<DomainModel> : ValueStream<Outcome<DomainModel>>
