/*
 * Clears one RateState flag on dismissal: kind 0, as AskRateDialog registers it, clears
 * askedThisSession, and any other kind clears dialogShown.
 */
package app.rate;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

	public final int kind;

	public DialogDismissListener(int kind) {
		this.kind = kind;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		switch (kind) {
			case 0:
				RateState.askedThisSession = false;
				break;
			default:
				RateState.dialogShown = false;
				break;
		}
	}
}
