package translate.photo.translator.all.language.voice.translation.free.app.debug;

// Members and branches of DebugAdActivity moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class DebugAdActivityLibraryParts {


    @NotNull
    public static final ActivityNavigator pageConfig = new ActivityNavigator(17, 0);
}
