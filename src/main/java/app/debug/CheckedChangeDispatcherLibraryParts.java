package app.debug;

// Kind 0 of CheckedChangeDispatcher moved out of the build: Material's Chip forwarding to its private listener (Chip.i),
// a library copy that the real Chip does itself. No line constructs kind 0; the debug pages construct 1 and 2.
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
