/*
 * Hosts a guide layer over the language screen. On each attach to a window it rebuilds its
 * children from layout_guide_select_lan, looks up the content, hint and confirm views, and wires
 * the confirm button to an action bound to this overlay. The constructor enables drawing so onDraw
 * runs. Callers supply the highlighted view, the dismiss callback and the language-selection
 * listener through setters, which store them in public fields.
 */
package app.home.action;


import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.action.ActionRunnable;
import app.action.ActionLambda;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.R;
import app.language.text.AppUtils;

/** Guide overlay shown over the language selection screen. */
public final class GuideOverlayView extends FrameLayout {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Required. The constructor rejects a null activity before it is stored.
     */
    public final Activity activity;
    /**
     * Assigned in onAttachedToWindow from the inflated tree. It is null before the first attach or
     * when the id is not found.
     */
    public View contentView;
    /**
     * Set by setHighLight. While it is null, onDraw stops after the default drawing.
     */
    public View highLight;
    /**
     * Looked up inside contentView, so it stays null whenever contentView is null.
     */
    public View hintView;
    /**
     * May be null. getOnDismiss returns whatever was last stored, including null.
     */
    public Function0 onDismiss;
    /**
     * Only set through setOnSelectLanClickListener, which refuses null.
     */
    public SelectLanListener selectLanListener;

    public GuideOverlayView(Activity activity) {
        super(activity);
        String message;

        message = Strings.format("", "");
        Intrinsics.checkNotNull(activity, message);
        this.activity = activity;

        Paint paint = new Paint();
        try {
            paint.setAntiAlias(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // software layer, needed for the CLEAR xfermode
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // FrameLayout skips onDraw by default. Clearing this flag makes the overlay's onDraw
            // run.
            this.setWillNotDraw(false);
            this.getContext().getResources().getDimension(R.dimen.dp_7);
        } catch (Throwable err) {
            // A failure while configuring drawing is logged rather than aborting construction, so
            // the view still exists.
            Logger.error(Strings.format("", ""), err);
        }
    }

    public final Function0 getOnDismiss() {
        return onDismiss;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Clears old children first, so a repeated attach does not stack a second copy of the
            // layout.
            removeAllViews();

            int layoutId = R.layout.layout_guide_select_lan;
            // With attachToRoot true the inflated tree becomes a child of this view and the return
            // value is this view, so the lookups below search the whole overlay.
            View contentRoot = LayoutInflater.from(getContext()).inflate(layoutId,
                    this,
                    true);
            contentView = contentRoot.findViewById(R.id.cl_content_view);

            // Each lookup goes through contentView and yields null if cl_content_view is absent,
            // so every use below is null-guarded.
            hintView = contentView != null ? contentView.findViewById(R.id.cl_hint) : null;
            View okBtn = contentView != null ? contentView.findViewById(R.id.iv_select_over) : null;
            if (okBtn != null) {
                AppUtils.setOnClickAction(okBtn, new ActionLambda(this, 13));
            }
            if (hintView != null) {
                // Posting queues the runnable on the hint view instead of running it inline during
                // attach.
                hintView.post(new ActionRunnable(this, 18));
            }
        } catch (Throwable err) {
            // Inflation or lookup errors are logged. The overlay keeps whatever children were
            // added before the failure.
            Logger.error(Strings.format("", ""), err);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        String message;

        message = Strings.format("", "");
        Intrinsics.checkNotNull(canvas, message);

        super.onDraw(canvas);
        try {
            View highLight = this.highLight;
            // There is no highlighted view yet, so nothing beyond the default drawing happens.
            if (highLight == null) {
                return;
            } else {
                highLight.getWidth();
                highLight.getHeight();
            }
        } catch (Throwable err) {
            Logger.error(Strings.format("", ""), err);
        }
    }

    public final void setHighLight(View highLight) {
        this.highLight = highLight;
    }

    public final void setOnDismiss(Function0 callback) {
        onDismiss = callback;
    }

    public final void setOnSelectLanClickListener(SelectLanListener selectLanListener) {
        // Rejects a null listener at the call site.
        Intrinsics.checkNotNull(selectLanListener, Strings.format("", ""));
        this.selectLanListener = selectLanListener;
    }

}
