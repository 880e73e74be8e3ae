/*
 * Result wrapper where Idle carries nothing and Accept carries a mapped domain model.
 */
package repo.dependency

sealed class Outcome<out DomainModel> {
    class Idle<DomainModel> : Outcome<DomainModel>()
    data class Accept<DomainModel>(val model: DomainModel) : Outcome<DomainModel>()
}
