package shapes;

import java.util.List;

/// A parsed polygon set: its int field and the polygons.
public final class PolygonConfig {
    public final int value;
    public final List items;

    public PolygonConfig(int value, List items) {
        this.value = value;
        this.items = items;
    }
}
