package app.action;

/// A request that ClearDataDialog carries to its confirm button (ClearDataRequest).
public interface ClearDataListener {
}
