/*
 * Collects annotations under a name, keyed by annotation type, and freezes them into an
 * AnnotationInfo on build.
 */
package app.analytics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.metadata.AnnotationInfo;

public final class NamedAnnotations {
    public Map annotations;
    public final String name;

    public final AnnotationInfo build() {
        Map map;
        if (this.annotations == null) {
            // With no annotations added, build still succeeds and yields an empty map rather than
            // null.
            map = Collections.emptyMap();
        } else {
            // The copy made before wrapping keeps later addAnnotation calls from changing an
            // AnnotationInfo that was already built.
            map = Collections.unmodifiableMap(new HashMap(this.annotations));
        }
        return new AnnotationInfo(this.name, map);
    }

    public NamedAnnotations(String name, int mode) {
        if (mode != 1) {
            this.name = name;
            return;
        }
        this.annotations = null;
        this.name = name;
    }

    public final void addAnnotation(Annotation annotation) {
        if (this.annotations == null) {
            this.annotations = new HashMap();
        }
        // Keyed by annotation type, so a second annotation of the same type replaces the first.
        this.annotations.put(annotation.annotationType(), annotation);
    }

    public final String getName() {
        return this.name;
    }

    public final Map getAnnotations() {
        // Returns the live map, which is null until the first annotation is added.
        return this.annotations;
    }

    public NamedAnnotations(String name, HashMap annotations) {
        this.name = name;
        // Stores the given map without copying, so caller changes stay visible until build.
        this.annotations = annotations;
    }
}
