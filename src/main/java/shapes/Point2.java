package shapes;

/// A point in coordinates normalised to the image (0..1).
public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
