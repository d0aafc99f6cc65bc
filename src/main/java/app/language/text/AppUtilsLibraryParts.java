package app.language.text;

// Members of AppUtils moved out of the build. Library copies: Play services' deliverResult and toApiException, and
// kotlinx's concurrent-list segment search (findOrCreateSegment). The app's own: setOnTapListener and
// setSelectionActionCallback (with its defaults form), the result page's tap and text-selection hooks. These stay out
// because they name classes that stand nowhere (GestureDetectorWrapper, TapGestureListener, TapTouchListener,
// SelectionActionModeCallback, ChannelSpec's defaults) and the result page calls them as the uikit extensions of the
// same names, which uikit/ResultViewExt.kt writes anew. Kept verbatim; this file is listed in build-excludes.txt.
final class AppUtilsLibraryParts {

    }

    public static final void setOnTapListener(final AppCompatTextView appCompatTextView, final ConversationFragment conversationFragment) {
        final GestureDetectorWrapper detector = new GestureDetectorWrapper(appCompatTextView.getContext(), new GestureDetector.SimpleOnGestureListener());
        final TapGestureListener tapListener = new TapGestureListener(conversationFragment, 0);
        ((x8.c_2) (m0.k_2) detector.impl).p(tapListener);
        appCompatTextView.setOnTouchListener(new TapTouchListener(detector, 0));
    }

    public static final void setSelectionActionCallback(TextView textView, xc.a_2 acting, xc.a_2 disabled) {
        textView.setCustomSelectionActionModeCallback(new SelectionActionModeCallback(acting, disabled));
    }

    public static void setCustomSelectionCallbackDefault(TextView textView, xc.a_2 callback, int i) {
        setSelectionActionCallback(textView, (i & 1) != 0 ? ChannelSpec.DEFAULT_ACTING : callback,
                (i & 2) != 0 ? ChannelSpec.DEFAULT_DISABLED : null);

    public static void deliverResult(Status status, Object obj, j_2 ca) {
        boolean success = status.b <= 0;
        if (success) {
            ca.d(obj);
        } else {
            ApiException apiException = toApiException(status);
            ca.c(apiException);
        }
    }


    }

    // Walks forward to the first live segment with an id of at least n, appending new segments where the list ends.
    public static final Object findOrCreateSegment(t_2 segment, long n, p_2 function2) {
        Object next = segment;
        do {
            if (((t_2) next).c >= n) {
                if (!((t_2) next).c())
                    return next;
            }
            Object closedState = jd.c_2.a.get((t_2) next);
            if (closedState == AppUtils.closedState)
                return AppUtils.closedState;
            t_2 next2 = (t_2) closedState;
            Object next3;
            if (next2 == null) {
                next3 = function2.invoke(((t_2) next).c + 1L, next);
                next2 = (t_2) next3;
                AtomicReferenceFieldUpdater a2 = jd.c_2.a;

                boolean b2;
                do {
                    if (a2.compareAndSet((t_2) next, null, next2)) {
                        b2 = true;
                        break;
                    }
                    if (a2.get((t_2) next) != null) {
                        b2 = false;
                        break;
                    }
                } while (true);

                if (!b2) {
                    continue;
                }

                if (((t_2) next).c()) {
                    ((t_2) next).d();
                }
            }

            next = next2;
        } while (true);
    }

    public static ApiException toApiException(Status status) {
        return status.d != null ? new ResolvableApiException(status) : new ApiException(status);
}
