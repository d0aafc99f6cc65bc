/*
 * An immutable pixel size. aspectRatio divides width by height in float, so 1920x1080 gives about
 * 1.78, and a zero height gives Infinity or NaN.
 */
package app.camera;

/// A width and height in pixels.
public final class Dimension {
    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float aspectRatio() {
        return width * 1.0f / height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
