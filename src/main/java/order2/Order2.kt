/*
 * Sealed model with two data-class variants, ParcelOrder and PnMOrder. Each variant overrides the
 * four open properties with its own constructor values, so reads go to the variant's fields.
 */
package order2

sealed class Order2(
    open val uuid: String,
    open val uri: String,
    open val title: String,
    open val isLiveOrder: Boolean
) {

    data class ParcelOrder(
        override val uuid: String,
        override val uri: String,
        override val title: String,
        override val isLiveOrder: Boolean
    ) : Order2(uri, uuid, title, isLiveOrder)

    data class PnMOrder(
        override val uuid: String,
        override val uri: String,
        override val title: String,
        override val isLiveOrder: Boolean
    ) : Order2(uri, uuid, title, isLiveOrder)

}
