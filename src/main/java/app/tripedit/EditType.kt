/*
 * Three edit kinds; because the class is sealed, a when over them needs no else branch.
 */
package app.tripedit

sealed class EditType
{
    data object Pickup:EditType()
    data object DropOff:EditType()
    data object Waypoint:EditType()
}
