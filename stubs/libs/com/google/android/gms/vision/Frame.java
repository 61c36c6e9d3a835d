// Stand-in for Google Mobile Vision (com.google.android.gms:play-services-vision, not served): the
// face detector the photo upload uses to centre its square crop on a face. No detector model is
// available here: the detector reports itself not operational and finds no faces, so callers use
// their fallback crop.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

/** An image handed to a detector. */
public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap image) {
            frame.bitmap = image;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
