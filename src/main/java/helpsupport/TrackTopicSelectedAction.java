package helpsupport;

import GQ.p_2;

import app.help.category.HelpCategory;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

import vQ.d_2;

import wQ.e_2;

import xQ.f_2;
import xQ.l_2;

@f_2(
        f = "ValreRexInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$handleFAQTopicSelected$1"
)
public final class TrackTopicSelectedAction extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final ValreRexInteractor this$0;
    public final HelpCategory $topic;

    @Override
    public final Object invokeSuspend(Object $result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure($result);
        this.this$0.analytics.trackTopicSelected(this.$topic);
        return H_2.a;
    }

    @Override
    public final d_2<H_2> create(Object value, d_2<?> $completion) {
        // Each call builds a fresh copy bound to the same interactor and topic. The value argument
        // is ignored.
        return (d_2<H_2>) (d_2) (new TrackTopicSelectedAction(this.this$0, this.$topic, (d_2) $completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, d_2<? super H_2> $completion) {
        // The scope only passes through to create, and the body always starts with H_2.a as its
        // input.
        return ((TrackTopicSelectedAction) (Object) this.create(scope, $completion)).invokeSuspend(H_2.a);
    }

    public TrackTopicSelectedAction(ValreRexInteractor $receiver, HelpCategory $topic, d_2<? super TrackTopicSelectedAction> $completion) {
        super(2, (d_2) $completion);
        this.this$0 = $receiver;
        this.$topic = $topic;
    }
}
