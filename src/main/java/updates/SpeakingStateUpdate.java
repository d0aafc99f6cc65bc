package updates;

import com.airbnb.lottie.LottieAnimationView;

import app.language.text.AppUtils;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

/// Speech started on the result page: the speaking animation of that side (source or translation) shows until the
/// speech ends (TranslateResultActivity.postUiUpdate hides both).
public final class SpeakingStateUpdate implements Runnable {
    public final TranslateResultActivity activity;
    public final boolean isSource;

    public SpeakingStateUpdate(TranslateResultActivity activity, boolean isSource) {
        this.activity = activity;
        this.isSource = isSource;
    }

    @Override
    public void run() {
        LottieAnimationView animation = isSource ? activity.voiceSourceAnimation : activity.voiceTargetAnimation;
        AppUtils.showView(animation);
        animation.playAnimation();
    }
}
