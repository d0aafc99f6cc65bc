/*
 * Wraps two platform calls that exist only from API 33: building resolve-info flags from a raw
 * value and registering a back callback.
 */
package app.conversation;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

public abstract class PlatformCompat {
	public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
		return PackageManager.ResolveInfoFlags.of(0x20000L);
	}

	/**
	 * Callers need an API 33 check before calling either method.
	 */
	public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		// Priority is OnBackInvokedDispatcher.PRIORITY_OVERLAY.
		dispatcher.registerOnBackInvokedCallback(1000000, callback);
	}
}
