// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.common.POBAdSize, a
// banner size in density-independent pixels.
package com.pubmatic.sdk.common;

public class POBAdSize {
    private final int width;
    private final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getAdWidth() {
        return width;
    }

    public int getAdHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
