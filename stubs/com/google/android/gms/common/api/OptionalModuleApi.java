// Stand-in for Play services' OptionalModuleApi: an API whose code comes as an installable module (here: a text recognizer).
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
