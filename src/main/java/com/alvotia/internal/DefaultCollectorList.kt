package com.alvotia.internal

internal object DefaultCollectorList : () -> List<ResourceType> {
    override fun invoke(): List<ResourceType> {
        return listOf(
            NewState.INSTANCE,
            RunnableState.INSTANCE,
            TerminatedState.INSTANCE,
            TimedWaitingState.INSTANCE,
            BlockedState.INSTANCE,
            PausedState.INSTANCE,
            WaitingForLockInflation.INSTANCE,
            Ref.INSTANCE,
            SuspendedState.INSTANCE,
            WaitingForCheckPoints.INSTANCE,
            WaitingPerformingGc.INSTANCE,
            ParkedState.INSTANCE,
            IdleState.INSTANCE,
            StoppedState.INSTANCE,
            WaitingForDebuggerState.INSTANCE,
            WaitingForJniOnLoadState.INSTANCE,
            ReadyState.INSTANCE,
            MainLoopWaitState.INSTANCE,
            WaitingForDeoptimizationState.INSTANCE,
            WaitingForMethodTracingStart.INSTANCE,
            WaitingForVisitObjects.INSTANCE,
            SleepingState.INSTANCE,
            YieldingState.INSTANCE,
            AbortedState.INSTANCE,
            NativeAbortState.INSTANCE,
            StartingState.INSTANCE,
            StoppingState.INSTANCE,
            FinishedState.INSTANCE,
        )
    }
}
