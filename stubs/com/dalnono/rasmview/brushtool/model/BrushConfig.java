// Stand-in for the rasmview drawing library, which no registry serves: how a brush draws.
package com.dalnono.rasmview.brushtool.model;

public class BrushConfig {
    /** Stroke width as a fraction of the canvas width. */
    private float size;
    private final boolean eraser;

    public BrushConfig(float size, boolean eraser) {
        this.size = size;
        this.eraser = eraser;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return eraser;
    }
}
