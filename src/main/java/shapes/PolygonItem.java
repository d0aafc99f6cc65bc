/*
 * Holds one polygon's corner points together with two strings, kept as given; the class reads no
 * meaning into them.
 */
package shapes;

/// One polygon with its two strings.
public final class PolygonItem {
    public final PointList points;
    public final String first;
    public final String second;

    public PolygonItem(PointList points, String first, String second) {
        this.points = points;
        this.first = first;
        this.second = second;
    }
}
