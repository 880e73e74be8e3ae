/*
 * Describes one nudge step in its serialized form: a uuid plus a polymorphic detail whose concrete
 * kind is chosen by its serial name. Every kind names a view on a screen and a pop-up gravity.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.data.models

import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpGravity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "detail" fills displayDetail; no property has a default, so a missing key makes
 * decoding fail.
 */
@Serializable
data class StepAM(
    val uuid: String,
    @SerialName("detail")
    val displayDetail: DisplayDetail
) {

    /**
     * The class discriminator value picks the subclass, so "list" decodes ListWithViewType; a
     * value not declared below makes decoding throw.
     */
    @Serializable
    sealed class DisplayDetail {
        /**
         * Text and both list kinds read their message from the "title" key.
         */
        @Serializable
        @SerialName("text")
        data class Text(
            @SerialName("view_id")
            val viewId: String,
            @SerialName("screen_id")
            val screenId: String,
            @SerialName("gravity")
            val gravity: PopUpGravity,
            @SerialName("title")
            val message: String,
        ) : DisplayDetail()

        /**
         * Carries a resource name in place of a message.
         */
        @Serializable
        @SerialName("animation")
        data class Animation(
            @SerialName("view_id")
            val viewId: String,
            @SerialName("screen_id")
            val screenId: String,
            @SerialName("gravity")
            val gravity: PopUpGravity,
            @SerialName("resource_name")
            val resourceName: String,
        ) : DisplayDetail()

        /**
         * Points at the item at list_item_index inside the list view named by list_view_id, and
         * also carries list_view_item_type.
         */
        @Serializable
        @SerialName("list")
        data class ListWithViewType(
            @SerialName("view_id")
            val viewId: String,
            @SerialName("screen_id")
            val screenId: String,
            @SerialName("gravity")
            val gravity: PopUpGravity,
            @SerialName("title")
            val message: String,
            @SerialName("list_view_id")
            val recyclerViewId: String,
            @SerialName("list_item_index")
            val listItemIndex: Int,
            @SerialName("list_view_item_type")
            val listItemViewType: Int,
        ) : DisplayDetail()

        /**
         * Same keys as "list" minus list_view_item_type, so only the index identifies the item.
         */
        @Serializable
        @SerialName("list_without_view_type")
        data class ListWithoutViewType(
            @SerialName("view_id")
            val viewId: String,
            @SerialName("screen_id")
            val screenId: String,
            @SerialName("gravity")
            val gravity: PopUpGravity,
            @SerialName("title")
            val message: String,
            @SerialName("list_view_id")
            val recyclerViewId: String,
            @SerialName("list_item_index")
            val listItemIndex: Int
        ) : DisplayDetail()
    }
}
