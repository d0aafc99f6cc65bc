package callbacks;

/// A task body run by app.task.BackgroundTask (kind 1).
public interface Callback {
    Object invoke();
}
