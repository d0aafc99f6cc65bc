/*
 * Fills a decoder pool in a loop. Each pass reads the pool size under the pool's lock, checks the
 * limits, and then either returns or initializes one more decoder. The limits are: fewer than 4
 * decoders, size times file length at most 20 MB, fewer decoders than available processors, and
 * the system not reporting low memory. The loop ends only by returning, when the pool is null or a
 * limit is hit.
 */
package app.task;

// BackgroundTask's default kind, moved out of the build: a copy of Subsampling Scale Image View's
// SkiaPooledImageRegionDecoder pool filler (adds decoders while under 4, 20 MB, the CPU count and not low on memory).
// SkiaPooledImageRegionDecoder and DecoderPool exist nowhere here, and no line constructs a BackgroundTask of a kind
// other than 0 or 1. Kept verbatim; this file is listed in build-excludes.txt.
final class BackgroundTaskLibraryParts {

            default:
                // Keep adding pooled decoders until one of the limits is reached
                while (true) {
                    SkiaPooledImageRegionDecoder decoder = (SkiaPooledImageRegionDecoder) payload;
                    DecoderPool pool = decoder.pool;
                    // A null pool ends the filling at once.
                    if (pool == null) {
                        return;
                    }
                    int size;
                    // The size is read inside synchronized(pool), so it matches what other code
                    // holding the same lock leaves in the map.
                    synchronized (pool) {
                        size = ((Map) pool.decoders).size();
                    }
                    long fileLength = ((SkiaPooledImageRegionDecoder) payload).fileLength;
                    boolean allowAnother;
                    if (size >= 4) {
                        SkiaPooledImageRegionDecoder.log(Strings.build("", ""));
                        allowAnother = false;
                    } else {
                        // The int size is widened to long for the product, so the multiplication
                        // does not overflow. For example, 3 decoders of a 5 MB file give 15 MB,
                        // which is under the 20,971,520-byte cap. 3 decoders of an 8 MB file give
                        // 24 MB, and the filling stops.
                        long totalSize = size * fileLength;
                        if (totalSize > 20971520L) {
                            SkiaPooledImageRegionDecoder.log(Strings.build("", ""));
                            allowAnother = false;
                        } else if (size >= Runtime.getRuntime().availableProcessors()) {
                            SkiaPooledImageRegionDecoder.log(Strings.build("", "")
                                    + Runtime.getRuntime().availableProcessors() + Strings.build("", ""));
                            allowAnother = false;
                        } else {
                            ActivityManager activityManager =
                                    (ActivityManager) decoder.context.getSystemService(Strings.build("", ""));
                            boolean lowMemory;
                            if (activityManager != null) {
                                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                                activityManager.getMemoryInfo(memoryInfo);
                                lowMemory = memoryInfo.lowMemory;
                            } else {
                                // A missing ActivityManager is treated as low memory, which stops
                                // the filling.
                                lowMemory = true;
                            }
                            if (!lowMemory) {
                                // Dividing by 1,048,576 gives whole megabytes for the log. For
                                // example, 15,728,640 bytes logs as 15.
                                SkiaPooledImageRegionDecoder.log(Strings.build("", "") + size
                                        + Strings.build("", "") + totalSize / 1048576L + Strings.build("", ""));
                                allowAnother = true;
                            } else {
                                SkiaPooledImageRegionDecoder.log(Strings.build("", ""));
                                allowAnother = false;

                    if (!allowAnother) {
                        return;
                    }
                    // A failed initDecoder is only logged. The next pass re-checks every limit.
                    try {
                        // The pool is checked again because it may be null by now. In that case
                        // nothing is initialized, and the next pass returns.
                        if (((SkiaPooledImageRegionDecoder) payload).pool != null) {
                            long startTime = System.currentTimeMillis();
                            SkiaPooledImageRegionDecoder.log(Strings.build("", ""));
                            ((SkiaPooledImageRegionDecoder) payload).initDecoder();
                            long endTime = System.currentTimeMillis();
                            SkiaPooledImageRegionDecoder.log(Strings.build("", "")
                                    + (endTime - startTime) + Strings.build("", ""));
                        }
                    } catch (Exception e) {
                        SkiaPooledImageRegionDecoder.log(Strings.build("", "") + e.getMessage());
                    }
                }
        }
    }
}
}
