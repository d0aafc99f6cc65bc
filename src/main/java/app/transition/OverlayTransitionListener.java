/*
 * Keeps an overlay view in step with a transition. It holds the owning set, the scene root whose
 * overlay shows the view, and a saved view tagged with save_overlay_view. b clears that tag,
 * removes the overlay and passes itself to the transition's v; c only removes the overlay. d
 * re-adds a detached overlay; when the view is still attached, it instead cancels every animator
 * in the set's m list and calls a on each entry of q.
 */
package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import translate.photo.translator.all.language.voice.translation.free.app.R;

import app.transition.h_2;
import app.transition.p_2;
import app.transition.q_2;
import app.transition.r_2;

public final class OverlayTransitionListener extends r_2 {
    public final h_2 transitionSet;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View savedView;

    public OverlayTransitionListener(h_2 transitionSet, ViewGroup viewGroup, View view, View view2) {
        this.transitionSet = transitionSet;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.savedView = view2;
    }

    @Override
    public final void b(q_2 transition) {
        this.savedView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        transition.v(this);
    }

    @Override
    public final void c(q_2 transition) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void d(q_2 transition) {
        // With no parent, the view is only added back and nothing is cancelled.
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
            return;
        }
        h_2 transitionSet = this.transitionSet;
        int size = transitionSet.m.size();
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            ((Animator) transitionSet.m.get(size)).cancel();
        }
        ArrayList arrayList = transitionSet.q;
        if (arrayList != null && arrayList.size() > 0) {
            // The calls run over a clone of q, so entries added or removed during a call do not
            // disturb this loop.
            ArrayList arrayList2 = (ArrayList) transitionSet.q.clone();
            int size2 = arrayList2.size();
            for (int i = 0; i < size2; i++) {
                ((p_2) arrayList2.get(i)).a(transitionSet);
            }
        }
    }
}
