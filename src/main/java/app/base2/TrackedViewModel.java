package app.base2;

import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/// Base ViewModel that removes itself from every subscriber set when cleared
public abstract class TrackedViewModel extends ViewModel {

    // Subscriber sets shared by all view models
    public static final HashMap subscribers = new HashMap<>();

    @Override
    public final void onCleared() {
        // Unregister this ViewModel from all subscriber sets
        for (HashSet viewModels : (Collection<HashSet>) subscribers.values()) {
            viewModels.remove(this);
        }
    }
}
