package translate.photo.translator.all.language.voice.translation.free.app.debug;

// Members and branches of DebugActivity moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class DebugActivityLibraryParts {

            // A page config of type 16 routes back to this screen.
            switch (DebugServerActivity.pageConfig.type) {
                case 16:
                    Strings.decode("", "");
                    startActivity(new Intent(this, DebugActivity.class));
                    break;
                default:
}
