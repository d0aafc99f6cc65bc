package app.ads;

// Kinds of PairedCallback moved out of the build, all library copies: Firebase Remote Config's fetch handler (then:
// fetch status and time, kind 4 custom signals), datatransport's event store (b: kind 1 deletes events, the default
// records retry counts) and a shrunk listener pair (a, s8.a_2). No line constructs any kind but 6, the native-ad load
// listener that the built class keeps. Kept verbatim; this file is listed in build-excludes.txt.
final class PairedCallbackLibraryParts {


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
}
