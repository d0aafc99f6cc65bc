package app.floating.input;

import com.airbnb.lottie.LottieAnimationView;

import app.language.text.AppUtils;

/** Hides both voice animations of a {@link FloatResultFragment}. */
public final class HideAnimationsLambda extends sc.f_2 implements xc.p_2 {
    public final FloatResultFragment this$0;

    public HideAnimationsLambda(FloatResultFragment floatResultFragment, qc.e_2 continuation) {
        super(2, continuation);
        this.this$0 = floatResultFragment;
    }

    @Override
    public final qc.e_2 create(Object value, qc.e_2 continuation) {
        return new HideAnimationsLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HideAnimationsLambda lambda = (HideAnimationsLambda) create((ed.v_2) coroutineScope, (qc.e_2) continuation);
        nc.j_2 unit = nc.j_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2.H(result);
        FloatResultFragment floatResultFragment = this.this$0;
        LottieAnimationView lottieAnimationView = floatResultFragment.lavVoiceOrig;
        if (lottieAnimationView != null) {
            AppUtils.hideView(lottieAnimationView);
            LottieAnimationView lottieAnimationView2 = floatResultFragment.lavVoiceTran;
            if (lottieAnimationView2 != null) {
                AppUtils.hideView(lottieAnimationView2);
                return nc.j_2.a;
            }
            x8.f_2.Y(ed.w_2.j("", ""));
            throw null;
        }
        x8.f_2.Y(ed.w_2.j("", ""));
        throw null;
    }
}
