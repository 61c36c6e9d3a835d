// Stand-in for Google Mobile Vision (com.google.android.gms:play-services-vision, not served): the
// face detector the photo upload uses to centre its square crop on a face. No detector model is
// available here: the detector reports itself not operational and finds no faces, so callers use
// their fallback crop.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/** A detected face: its top-left position and size in the frame's pixels. */
public class Face {
    private final int id;
    private final PointF position;
    private final float width;
    private final float height;

    public Face(int id, PointF position, float width, float height) {
        this.id = id;
        this.position = position;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public PointF getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
