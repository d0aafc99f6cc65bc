package app.coroutine.context

// Members and branches of ContextFolders moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class ContextFoldersLibraryParts {

                val current = p1 as ErrorCallback?
                return current ?: if (p2 is ErrorCallback) p2 else null
            }
            8 -> {
                val state = p1 as QueueBuffer
                if (p2 is ErrorCallback) {
                    val stateElement = p2 as StateElement
                    val value = stateElement.update(state.query)
                    val index = state.index
                    state.calleds[index] = value
                    state.index = index + 1
                    state.jobs[index] = stateElement
                }
                return state
}
