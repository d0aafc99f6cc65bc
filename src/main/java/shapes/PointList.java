package shapes;

import java.util.List;

/// The corner points of one polygon.
public final class PointList {
    public final List points;

    public PointList(List points) {
        this.points = points;
    }
}
