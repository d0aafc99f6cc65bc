package app.pages

// Members and branches of ObserverHandler moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class ObserverHandlerLibraryParts {

            1, 2, 5, 6, 11 -> handleError(p1 as Throwable)
            3, 13, 15 -> handleLoadStates(p1 as PagingLoadStates)
            7 -> {
                for (language in p1 as List<IdentifiedLanguage>) {
                    val tag: String = language.languageTag
                    if (tag == ed.w_2.j("", "")) {
                        (target as LanguageResultHandler).handleEmpty("")
                        return Unit
                    }
                    val lang = target as LanguageResultHandler
                    if (!LanguageRegistry.byCode.containsKey(tag)) {
                        continue
                    }
                    val entry = LanguageRegistry.fromCode(tag)
                    val cont = lang.continuation
                    if (entry != null && entry != LanguageEntry.NONE) {
                        cont.resumeWith(kotlin.Result.success(entry))
                    } else {
                        cont.resumeWith(kotlin.Result.success(null))
                    }
                    return Unit
                }
                (target as LanguageResultHandler).handleEmpty("")
                return Unit
            }
}
