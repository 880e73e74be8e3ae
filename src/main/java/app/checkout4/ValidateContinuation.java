/*
 * Keeps the state of a suspended validity check on a validatable component. Each resume stores the
 * result, sets the label's top bit, and returns isValid's result unchanged.
 */
package app.checkout4;

import j2.ValidatableComponent;

public final class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ValidatableComponent validator;
    public Object result;
    public int label;
    
    
    public ValidateContinuation(ValidatableComponent validator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.validator = validator;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.validator.isValid(this);
    }
    
}
