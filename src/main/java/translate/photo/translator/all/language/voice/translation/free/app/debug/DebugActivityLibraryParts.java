package translate.photo.translator.all.language.voice.translation.free.app.debug;

// The first commit's switch of DebugActivity's debug-server row, moved out of the build: the app's own navigation
// (page config type 16 routes back to DebugActivity, any other to DebugServerActivity), but it reads
// DebugServerActivity.pageConfig, a member DebugServerActivity does not have (nor in the first commit). The built row
// starts DebugServerActivity, the switch's default. Kept verbatim; this file is listed in build-excludes.txt.
final class DebugActivityLibraryParts {

            // A page config of type 16 routes back to this screen.
            switch (DebugServerActivity.pageConfig.type) {
                case 16:
                    Strings.decode("", "");
                    startActivity(new Intent(this, DebugActivity.class));
                    break;
                default:
}
