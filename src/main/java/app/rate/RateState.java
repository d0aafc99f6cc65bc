package app.rate;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Shared flags and state used by the rate dialogs.
 */
public abstract class RateState {
	/**
	 * Rate flags keyed by name.
	 */
	public static Map ratingParams = MapsKt.mutableMapOf(new Pair("TO_GOOGLE_PLAY", false));

	/**
	 * Tracks whether the star-rating dialog is shown.
	 */
	public static boolean dialogShown = false;

	/**
	 * Set once the thank-you dialog has been shown.
	 */
	public static boolean thankShown = false;

	/**
	 * Tracks whether the ask-rate dialog is shown.
	 */
	public static boolean askedThisSession = false;
}
