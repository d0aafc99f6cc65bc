/*
 * Holds seven constraint controllers and, under one shared lock, decides which work spec ids no
 * controller currently holds back. replaceWork hands every controller a new id collection and
 * detaches and reattaches this tracker around it. checkEligibleWork filters ids through
 * isConstrained and reports the passing ones to the listener, and reset empties the controllers'
 * id sets.
 */
package app.work.constraints;

import android.content.Context;

import app.work.constraints.b_2;

import f2.d_2;
import f2.e_2;

import java.util.ArrayList;
import java.util.Collection;

import app.concurrent.a_2;

import app.util.q_2;

/**
 * Tracks constraint controllers and reports work whose constraints are all met.
 */
public final class WorkConstraintsTracker implements f2.b_2 {
	public static final String TAG = q_2.i("WorkConstraintsTracker");
	public final f2.c_2[] controllers;
	public final Object lock;
	public final b_2 listener;

	public WorkConstraintsTracker(Context context, a_2 executor,
								  b_2 listener) {
		final Context appContext = context.getApplicationContext();
		this.listener = listener;
		// Array order is the order isConstrained checks, so the first blocking controller in this
		// list is the one named in the log.
		this.controllers = new f2.c_2[]{
				new f2.a_2(appContext, executor, 0),
				new f2.a_2(appContext, executor, 1),
				new f2.a_2(appContext, executor, 4),
				new f2.a_2(appContext, executor, 2),
				new f2.a_2(appContext, executor, 3),
				new e_2(appContext, executor),
				new d_2(appContext, executor),
		};
        lock = new Object();
    }

	/**
	 * Returns false when any controller constrains the given work spec, true otherwise.
	 */
	public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (f2.c_2 controller : controllers) {
                Object currentValue = controller.b;
                // An id is blocked only when controller.b is non-null, controller.b of that value
                // returns true, and controller.a contains the id; the first such controller
                // returns false.
                if (currentValue != null && controller.b(currentValue)
                   && controller.a.contains(workSpecId)) {

                    q_2.c().a(TAG, String.format("Work %s constrained by %s",
                            workSpecId, controller.getClass().getSimpleName()));

                    return false;
                }
            }

            return true;
        }
    }

	/**
	 * @param workSpecs The work spec ids that need to be checked.
	 */
    public void checkEligibleWork(ArrayList<String> workSpecs) {
        // isConstrained takes the same lock again, and Java monitors are reentrant, so this
        // nesting cannot deadlock. The listener is called even when no id passes, with an empty
        // list.
        synchronized (lock) {
            ArrayList<String> eligible = new ArrayList<>();

            for (String workSpecId : workSpecs) {
                if (isConstrained(workSpecId)) {
                    q_2.c().a(TAG, String.format("Constraints met for %s", workSpecId));
                    eligible.add(workSpecId);
                }
            }

            if (listener != null) {
                listener.e(eligible);
            }
        }
    }

	/**
	 * Replace the WorkSpec collection with a new one.
	 *
	 * @param workSpecs The new list of WorkSpecs to track.
	 */
    public void replaceWork(Collection<String> workSpecs) {
        synchronized (lock) {
            // Every controller is detached, with d cleared and d(null, b) called, before any
            // controller gets the new collection. Only after that is this tracker reattached with
            // d(this, b).
            for (f2.c_2 controller : controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }

            for (f2.c_2 controller : controllers) {
                controller.c(workSpecs);
            }

            for (f2.c_2 controller : controllers) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }

        }
    }

	/**
	 * Resets all trackers, forgetting about any cached work spec state.
	 */
    public void reset() {
        synchronized (lock) {
            for (f2.c_2 controller : controllers) {
                // Controllers with empty sets are skipped, so c.b(controller) runs only for ones
                // that held ids.
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
