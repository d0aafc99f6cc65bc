/*
 * Overlay state pairing screen nodes with translated labels, which StateRenderer matches by index.
 */
package app.overlay;

import java.util.List;

public final class ResultState extends OverlayState {
    public final List nodes;
    public final List labels;

    public ResultState(List nodes, List labels) {
        super();
        this.nodes = nodes;
        this.labels = labels;
    }
}
