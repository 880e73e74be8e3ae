/*
 * Holds a title, optional extra info and a list of step view models.
 */
package app.pickup.events

import app.order.vm.StepVM

data class LordaNoVM(val title: String, val additionalInfo: String?, val lordaNoVM: List<StepVM>)
