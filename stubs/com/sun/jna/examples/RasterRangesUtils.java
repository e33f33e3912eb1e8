package com.sun.jna.examples;

import java.awt.image.Raster;

/**
 * Stands in for the JNA examples' raster helper (the examples jar is not served): reports the runs of occupied
 * pixels of a mask raster, row by row, a pixel being occupied when the sample of its last band (the only band of
 * a binary mask, the alpha of an ARGB raster) is not zero.
 */
public final class RasterRangesUtils {

    public interface RangesOutput {
        boolean outputRange(int x, int y, int w, int h);
    }

    private RasterRangesUtils() {
    }

    public static boolean outputOccupiedRanges(Raster raster, RangesOutput out) {
        int band = raster.getNumBands() - 1;
        int minX = raster.getMinX();
        int minY = raster.getMinY();
        int width = raster.getWidth();
        int height = raster.getHeight();
        for (int y = minY; y < minY + height; y++) {
            int start = -1;
            for (int x = minX; x <= minX + width; x++) {
                boolean occupied = x < minX + width && raster.getSample(x, y, band) != 0;
                if (occupied && start < 0) {
                    start = x;
                } else if (!occupied && start >= 0) {
                    if (!out.outputRange(start, y, x - start, 1)) {
                        return false;
                    }
                    start = -1;
                }
            }
        }
        return true;
    }
}
