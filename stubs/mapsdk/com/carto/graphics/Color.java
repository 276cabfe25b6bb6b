// Stand-in for the map SDK (a native renderer) that lets the app's map code run: an RGBA colour.
package com.carto.graphics;

/**
 * A colour with red, green, blue and alpha channels from 0 to 255.
 */
public final class Color {
    private final short r;
    private final short g;
    private final short b;
    private final short a;

    public Color(short r, short g, short b, short a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public short getR() {
        return r;
    }

    public short getG() {
        return g;
    }

    public short getB() {
        return b;
    }

    public short getA() {
        return a;
    }

    /** The colour as an Android ARGB int. */
    public int getARGB() {
        return (a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
    }
}
