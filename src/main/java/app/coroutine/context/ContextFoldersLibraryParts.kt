package app.coroutine.context

// Kinds 7 and 8 of ContextFolders in the first commit's lines: kotlinx.coroutines' ThreadContext folds (find the thread
// context element; update the thread state, QueueBuffer), library copies over kotlinx's internal types. The built class
// keeps kind 7 over the real ThreadContextElement; no line reads kind 8 (stateUpdater).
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
