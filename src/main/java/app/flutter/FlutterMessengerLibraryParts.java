package app.flutter;

// Members and branches of FlutterMessenger moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class FlutterMessengerLibraryParts {

        return json instanceof String ? Utf8Codec.encode(JSONObject.quote((String) json)) : Utf8Codec.encode(json.toString());
    }

    @Override
    public final Object create(CodecContext context) {
        return new FlutterPlugin();

        return json instanceof String ? Utf8Codec.encode(JSONObject.quote((String) json)) : Utf8Codec.encode(json.toString());
    }

    @Override
    public final Object parse(ValueHolder reader, float scale) throws ValueException {
        return Math.round(NumberUtils.readNumber(reader) * scale);
}
