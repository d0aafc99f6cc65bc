package translate.photo.translator.all.language.voice.translation.free.app.debug;

// DebugAdActivity's pageConfig as first written, moved out of the build: the app's own page companion (kind 17, which
// DebugActivity's ad row opened through pageConfig.open), typed as common.ActivityNavigator, which exists nowhere; the
// built navigation.ActivityNavigator has no kind 17 nor open(). The built ad row starts DebugAdActivity itself.
// Kept verbatim; this file is listed in build-excludes.txt.
final class DebugAdActivityLibraryParts {


    @NotNull
    public static final ActivityNavigator pageConfig = new ActivityNavigator(17, 0);
}
