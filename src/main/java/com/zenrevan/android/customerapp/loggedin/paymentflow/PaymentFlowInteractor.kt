/*
 * Bridges an Android payment-flow screen to a shared multiplatform interactor, forwarding attach
 * and navigation calls and returning itself as the resulting scope or connection awaiter. Each
 * shared suspend call is wrapped with rxSingle and exposed as a ComputationSingle or Steps value.
 * Paytm state comes from paytmRepo, which must be assigned before any Paytm method runs.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow

import `in`.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor as MPPaymentFlowInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import app.mapping2.toNoValueActionableStep
import paymentflow.PaymentFlowRouter
import paymentflow.PaymentFlowScope
import app.paytm5.DorreNoInteractor2
import dorreno.PaytmConnectionAwaiter
import rib.Presenter
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import app.steps.Steps
import app.customer.PaytmWallet

class PaymentFlowInteractor(
    val interactorMP: MPPaymentFlowInteractor
) : BaseInteractorForAndroid<MPPaymentFlowInteractor, Presenter, PaymentFlowRouter>(interactorMP),
    PaymentFlowScope,
    PaytmConnectionAwaiter {

    /**
     * Must be assigned before awaitsPaytmConnected or getPaytmWallet is called, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paytmRepo: DorreNoInteractor2

    override fun attachIxroTro(): ComputationSingle<PaytmConnectionAwaiter> {
        // The shared attach call is awaited inside rxSingle, and its result is then replaced by
        // this interactor as the awaiter.
        return rxSingle {
            interactorMP.attachIxroTro()
        }.map<PaytmConnectionAwaiter> { this }.asComputationSingle()
    }

    /**
     * Completes with Unit once the Paytm wallet reports itself connected.
     */
    override fun awaitsPaytmConnected(): ComputationSingle<Unit> {
        // first with a predicate suspends until paytmRepo emits a value with isConnected true,
        // then the value is dropped for Unit.
        return rxSingle { paytmRepo.values.first { it.isConnected } }.map { Unit }.asComputationSingle()
    }

    override fun attachMiteBex(): ComputationSingle<PaymentFlowScope> {
        return rxSingle {
            interactorMP.attachMiteBex()
        }.map<PaymentFlowScope> { this }.asComputationSingle()
    }

    override fun getPaytmWallet(): Steps<PaytmWallet, PaymentFlowScope> {
        return Steps.from(
            Single.just(Steps.Step(paytmRepo.lastValue, this))
        )
    }

    override fun openPrideFenHistory(): Steps<Steps.NoValue, PaymentFlowScope> {
        return rxSingle {
            // The emitted scope is turned into a step that carries no value.
            interactorMP.attachPrideFenHistory()
        }.map<PaymentFlowScope> { this }.toNoValueActionableStep()
    }
}
