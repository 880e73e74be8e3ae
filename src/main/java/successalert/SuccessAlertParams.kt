/*
 * Carries the source of a success alert as its only field.
 */
package successalert

data class SuccessAlertParams(val source: SuccessAlertSource)
