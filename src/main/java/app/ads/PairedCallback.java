package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import adcallback.AdCallbacks;

import app.ads.paid.AdPaidHandler;

import app.ads.view.AdViewBuilder;

import app.config.AppConfig;

import app.service.ServiceLocator;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import k6.i_2;

import m5.e_2;
import m5.g_2;

import q4.j_2;

import r4.k_2;

import s4.b_2;

import s8.c_2;

import kotlin.jvm.functions.Function2;

import z8.m_2;

/**
 * Callback whose behaviour depends on {@code kind}; {@link #a} forwards a value to two handlers.
 */
public final class PairedCallback implements b_2, s8.a_2, k6.a_2, e_2 {
	/**
	 * kind selects the behaviour. then treats 4 specially, b treats 1 specially, and every other
	 * kind takes the default branch. first and second are cast according to kind.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	public PairedCallback(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public void onNativeAdLoaded(g_2 nativeAd) {
		// This method casts first and second without checking kind.
		final Context context = (Context) first;
		final AdViewBuilder loader = (AdViewBuilder) second;
		final String msg = loader.logPrefix().concat(" onNativeAdLoaded forNativeAd");
		if (AppConfig.debugLog) {
			Log.e("ad_log", msg);
		}
		// The log listener is only called when a context is present.
		if (context != null) {
			Function2 callback = (Function2) AdCallbacks.logHooks.onLog;
			if (callback != null) {
				callback.invoke(context, msg);
			}
		}
		// loading and nativeAd are updated before onAdLoaded, so the listener already sees the
		// loaded ad.
		loader.loading = false;
		loader.nativeAd = nativeAd;
		ServiceLocator listener = loader.listener;
		if (listener != null) {
			listener.onAdLoaded();
		}

		nativeAd.setOnPaidEventListener((new AdPaidHandler(loader, context, nativeAd, 7)));
	}

	@Override
	public Object then(i_2 task) {
		switch (kind) {
			default:
				z8.j_2 fetchHandler = (z8.j_2) first;
				Date currentTime = (Date) second;
				// On success the fetch time is stored, and the write is made while holding
				// fetchMetadata.b.
				if (task.j()) {
					m_2 fetchMetadata = fetchHandler.g;
					synchronized (fetchMetadata.b) {
						fetchMetadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", currentTime.getTime()).apply();
					}
				} else {
					Exception exception = task.g();
					// A failed task without an exception changes nothing. y8.e_2 failures go to
					// g() and all others go to f().
					if (exception != null) {
						if (exception instanceof y8.e_2) {
							fetchHandler.g.g();
						} else {
							fetchHandler.g.f();
						}
					}
				}

				return task;
			case 4:
				z8.j_2 handler = (z8.j_2) first;
				Map customSignals = (Map) second;
				return handler.b(0L, task, customSignals);
		}
	}

	@Override
	public Object b() {
		switch (kind) {
			case 1:
				j_2 owner = (j_2) first;
				Iterable impressionIDsToEvict = (Iterable) second;
				k_2 store = (k_2) owner.c;
				// An empty iterable skips the delete, so no statement is compiled.
				if (impressionIDsToEvict.iterator().hasNext()) {
					String whereClause = "DELETE FROM events WHERE _id in " + k_2.n(impressionIDsToEvict);
					SQLiteDatabase db = store.a();
					SQLiteStatement statement = db.compileStatement(whereClause);
					statement.execute();
				}
				return null;
			default:
				j_2 target = (j_2) first;
				Map advertisingIdToRetryCountMap = (Map) second;

				// Keys must be Strings and values non-null Integers, because a null value throws
				// on unboxing.
				for (Map.Entry entry : (Set<Map.Entry>) advertisingIdToRetryCountMap.entrySet()) {
					int retryCount = (int) ((Integer) entry.getValue());
					o4.c_2 errorCode = o4.c_2.INVALID_PAYLOD;
					String adId = (String) entry.getKey();
					k_2 eventStore = (k_2) target.i;
					eventStore.j((long) retryCount, errorCode, adId);
				}

				return null;
		}
	}

	/**
	 * The value goes to first, then second. If first throws, second is not called.
	 */
	@Override
	public void a(c_2 value) {
		s8.a_2 first = (s8.a_2) this.first;
		s8.a_2 second = (s8.a_2) this.second;
		first.a(value);
		second.a(value);
	}
}
