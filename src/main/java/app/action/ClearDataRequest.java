/*
 * Holds an activity and a clear mode as the ClearDataListener that ClearDataDialog keeps.
 */
package app.action;

import app.base2.BaseActivity;

public final class ClearDataRequest implements ClearDataListener {

	public final int mode;
	public final BaseActivity activity;

	public ClearDataRequest(BaseActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
}
