package com.sun.jna.examples;

/**
 * Stands in for the JNA examples' raster helper (the examples jar is not served): hands on to jna-platform's
 * RasterRangesUtils, whose outputOccupiedRanges and RangesOutput it inherits.
 */
public final class RasterRangesUtils extends com.sun.jna.platform.RasterRangesUtils {

    private RasterRangesUtils() {
    }
}
