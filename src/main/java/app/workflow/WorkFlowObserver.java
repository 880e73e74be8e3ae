package app.workflow;

import composite.repo.ValueStream;

/*
 * stream of the current workflow type
 * */
public interface WorkFlowObserver extends ValueStream<WorkFlowType> {
}
