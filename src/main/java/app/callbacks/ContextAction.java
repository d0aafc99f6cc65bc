package app.callbacks;

import android.animation.AnimatorSet;

import app.coroutine.Category;
import app.photo.ui.OCRResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

/// The answer of the preview's language picker (kind 3): the progress goes on and the recognised blocks are
/// translated from the chosen language (the source language or the detected one).
public final class ContextAction implements Function2<Boolean, Category, Unit> {
    public final PhotoPreviewActivity activity;
    public final int kind;

    public ContextAction(PhotoPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean useSource, Category language) {
        AnimatorSet animator = activity.getProgressView().animator;
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        OCRResult result = activity.getViewModel().ocrResult;
        if (result != null) {
            activity.getViewModel().translateOcrResult(activity, result.data, language);
        }
        return Unit.INSTANCE;
    }
}
