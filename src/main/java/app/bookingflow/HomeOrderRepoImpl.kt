/*
 * Holds the in-progress home order in one reactive repository, starting with the pickup place,
 * contact address and drop-off all null. Each update copies the current value and changes only the
 * named fields, so drop-off and untouched fields keep their values. Status and stream pass
 * straight through from the repository.
 */
package app.bookingflow

import address.mapping.PorterPlace
import app.contact2.PorterContactAddress
import app.lifecycle3.Status2
import app.rx.callable.ReadOnlyRelayObservable
import di.streams.MutableRepositoryFactory

class HomeOrderRepoImpl(
    simpleNonNullRepoFactory: MutableRepositoryFactory
) : PickupPlaceEditor {

    private val repo = simpleNonNullRepoFactory.createRepo(
        dependencies = mutableListOf(),
        initialValue = HomeOrder(
            pickupPlace = null,
            pickupContactAddress = null,
            dropOffPlace = null
        ),
    )

    override val status: ReadOnlyRelayObservable<Status2>
        get() = repo.status

    override val stream: ReadOnlyRelayObservable<HomeOrder>
        get() = repo.stream

    override fun updatePickupPlace(pickupPlace: PorterPlace?) {
        // A null place clears the pickup place, while the contact address stays as it was.
        repo.updateStream(repo.value.copy(pickupPlace = pickupPlace))
    }

    override fun updatePickupPlaceAndContactAddress(pickupPlace: PorterPlace?, contactAddress: PorterContactAddress?) {
        repo.updateStream(
            repo.value.copy(
                pickupPlace = pickupPlace,
                pickupContactAddress = contactAddress
            )
        )
    }

    override fun updatePorterContactAddress(porterContactAddress: PorterContactAddress) {
        repo.updateStream(repo.value.copy(pickupContactAddress = porterContactAddress))
    }
}
