package app.debug;

// Members and branches of CheckedChangeDispatcher moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class CheckedChangeDispatcherLibraryParts {

      // 0: forwards to the chip's own listener
      case 0 -> {
        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).i;
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(compoundButton, b);
        }
      }
}
