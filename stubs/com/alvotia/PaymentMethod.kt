// Stand-in for the Alvotia SDK's PaymentMethod (not in the tree, not served): the type of a payment
// event's methods, which the app always leaves out.
package com.alvotia

class PaymentMethod
