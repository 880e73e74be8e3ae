package app.checkout4;

import pQ.s_2;
import wQ.e_2;

import e2.ComponentBuilder;

public final class BuildContinuation extends xQ.d_2 {
    public final ComponentBuilder builder;
    public Object result;
    public int label;


    public BuildContinuation(ComponentBuilder builder, vQ.d_2 completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.builder.build_IoAF18A$core_release(this);
        // A suspension marker is returned untouched; only a finished outcome goes through
        // s_2.box_impl.
        if (outcome == e_2.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return s_2.box_impl(outcome);
    }

}
