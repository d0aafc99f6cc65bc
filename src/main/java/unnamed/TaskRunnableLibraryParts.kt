/*
 * Per-kind bodies that cast two untyped values, first and second, to the types each kind expects
 * before acting on them. Kinds 1 and 7 run a Runnable and then call b() in a finally block. Kind 5
 * enqueues and then calls a(). Kinds 6, 12 and 13 work under locks. Kind 16 routes a Callable's
 * outcome to a future, and kind 17 sends at the highest priority and then releases a latch.
 */
package unnamed

// TaskRunnable's kinds that no built line constructs, moved out of the build; all copies of library internals: serial
// executors' task wrappers (1, 7), a font callback's typeface delivery (2), FragmentStrictMode's PENALTY_DEATH (4),
// lifecycle's dispatch queue (5), Room's multi-instance invalidation (6; its one constructor,
// app/invalidation/InvalidationCallbackStub.java, is a Room copy out of the build), androidx.window's split and layout
// callbacks (8, 9), transport-runtime's JobInfoSchedulerService (11), Firebase components' lazy and optional providers
// (12, 13), a prioritised thread factory and a future completer (15, 16), transport's ForcedSender (17). They name
// shrunk classes that exist nowhere here. Kept verbatim; this file is listed in build-excludes.txt.
private class TaskRunnableLibraryParts {

            }

            1 -> {
                val self = first as r0_2
                val runnable = second as Runnable
                try {
                    // Because b() sits in finally, it runs even when run() throws, and the
                    // exception still propagates.
                    runnable.run()
                } finally {
                    self.b()
                }
            }

            2 -> {
                val self = first as Strings
                val the = second as Typeface
                with(self) {
                    onTypefaceLoaded(the)
                }
            }

            4 -> {
                val self = first as String
                val violation = second as y0.f_2
                // The violation is logged as the throwable and then rethrown, so the calling
                // thread fails.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $self", violation)
                throw violation
            }

            5 -> {
                val self = first as androidx.lifecycle.h_2
                val runnable = second as Runnable
                // If offer returns false, check throws IllegalStateException with this message,
                // and a() is not reached.
                check(self.d.offer(runnable)) { "cannot enqueue any more runnables" }
                self.a()
            }

            6 -> {
                val self = first as u_2
                val tableNames = second as Array<String>
                with(self) {
                    // The array is copied, so listeners receive a snapshot rather than the
                    // caller's array.
                    val tables = tableNames.copyOf()
                    // Iterates under the map's own lock. Entries whose key reports a() as true are
                    // skipped.
                    synchronized(b.j) {
                        b.j.forEach { (key, value) ->
                            if (!key.a()) {
                                value.b(tables)
                            }
                        }
                    }
                }
            }

            /**
             * Same pattern as kind 1 with the roles swapped: first is the task, second is the
             * helper whose b() must run.
             */
            7 -> {
                val self = first as Runnable
                val helper = second as r0_2
                try {
                    self.run()
                } finally {
                    helper.b()
                }
            }

            8 -> {
                val self = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfo = second as List<SplitInfo>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(self, splitInfo)
            }

            9 -> {
                val self = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val changeLayoutInfo = second as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(self, changeLayoutInfo)

            11 -> {
                val self = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                with(self) {
                    // Passing false tells JobScheduler the job is done and needs no reschedule.
                    jobFinished(jobParameters, false)
                }
            }

            12 -> {
                provideValue()
            }

            13 -> {
                enqueueValue()
            }

            15 -> {
                val self = first as x7.a_2
                val thread = second as Runnable
                with(self) {
                    // The priority and, when d is non-null, the thread policy are set on the
                    // current thread before the runnable runs. A null d leaves the existing
                    // policy.
                    android.os.Process.setThreadPriority(c)
                    d?.let {
                        StrictMode.setThreadPolicy(it)
                    }
                    thread.run()
                }
            }

            16 -> {
                val self = first as Callable<*>
                val task = second as v0_2
                with(self) {
                    // On success the result goes to h(). Any Exception goes to i(). Errors are not
                    // caught.
                    try {
                        val result = call()
                        val future: q.h_2 = task.b as x7.g_2
                        future.h(result)
                    } catch (exception: Exception) {
                        val future: q.h_2 = task.b as x7.g_2
                        future.i(exception)
                    }
                }
            }

            17 -> {
                val self = first as i8.c_2
                val semaphore = second as CountDownLatch
                with(self) {
                    try {
                        val priority = d_2.HIGHEST
                        val transport = h
                        // Any other transport type is only logged, and only when WARN is loggable
                        // for the tag.
                        if (transport is p_2) {
                            val event = transport.a.c(priority)
                            r_2.a().d.a(event, 1)
                        } else {
                            val tag = m9.b_2.v("ForcedSender")
                            if (Log.isLoggable(tag, Log.WARN)) {
                                Log.w(
                                    tag, String.format(
                                        "Expected instance of `TransportImpl`, got `%s`.", transport
                                    )
                                )
                            }
                        }
                    } catch (e: SQLException) {
                        // Nothing to do
                    }
                    // Sits after the try, so a swallowed SQLException still releases the waiting
                    // thread.
                    semaphore.countDown()
                }
            }


    private fun provideValue() {
        (first as s).run {
            val the = second as s8.c_2
            // Throws unless b still equals s.d, so a second call fails.
            if (b !== s.d) throw IllegalStateException("provide() can be called only once.")
            // Clears a and sets b together under the lock. The captured value then has a() invoked
            // on it outside the lock.
            val initializer = synchronized(this) {
                val pending = a
                a = null
                b = the
                pending

            initializer.a(the)
        }
    }

    private fun enqueueValue() {
        (first as q_2).run {
            val the = second as s8.c_2
            synchronized(this) {
                // While b is null, values queue in a. Once b is set, each value's get() result
                // goes straight into b.
                if (b == null) {
                    a.add(the)
                } else {
                    b.add(the.get())
                }
            }
        }
    }
}
}
