// Stand-in for Google Mobile Vision (com.google.android.gms:play-services-vision, not served): the
// face detector, running on the platform's own android.media.FaceDetector. That one finds a face
// by its eyes (midpoint and eye distance); the box reported here is a square two eye distances
// wide, centred on the eyes horizontally and starting one eye distance above them. No landmarks,
// classifications or tracking.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class FaceDetector {
    public static final int NO_LANDMARKS = 0;
    public static final int ALL_LANDMARKS = 1;
    public static final int NO_CLASSIFICATIONS = 0;
    public static final int ALL_CLASSIFICATIONS = 1;
    public static final int FAST_MODE = 0;
    public static final int ACCURATE_MODE = 1;

    private static final int MAX_FACES = 10;

    private final boolean prominentFaceOnly;
    private final float minFaceSize;
    private boolean released;

    private FaceDetector(boolean prominentFaceOnly, float minFaceSize) {
        this.prominentFaceOnly = prominentFaceOnly;
        this.minFaceSize = minFaceSize;
    }

    /** True until released: the platform detector needs no download. */
    public boolean isOperational() {
        return !released;
    }

    /** The faces found in the frame's bitmap, keyed by id (0, 1, ... in the order found). */
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> out = new SparseArray<>();
        Bitmap src = frame.getBitmap();
        if (released || src == null) {
            return out;
        }
        // The platform detector wants an RGB_565 bitmap of even width.
        int width = src.getWidth() - (src.getWidth() % 2);
        if (width < 2 || src.getHeight() < 2) {
            return out;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, src.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(bitmap).drawBitmap(src, 0, 0, null);
        int max = prominentFaceOnly ? 1 : MAX_FACES;
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[max];
        int count = new android.media.FaceDetector(width, bitmap.getHeight(), max).findFaces(bitmap, found);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            float eyes = found[i].eyesDistance();
            float side = 2 * eyes;
            if (side < minFaceSize * width) {
                continue;
            }
            found[i].getMidPoint(mid);
            out.put(out.size(), new Face(out.size(), new PointF(mid.x - eyes, mid.y - eyes), side, side));
        }
        bitmap.recycle();
        return out;
    }

    public void release() {
        released = true;
    }

    public static class Builder {
        private boolean prominentFaceOnly;
        private float minFaceSize = 0.1f;

        public Builder(Context context) {
        }

        public Builder setTrackingEnabled(boolean enabled) {
            return this;
        }

        public Builder setProminentFaceOnly(boolean prominentFaceOnly) {
            this.prominentFaceOnly = prominentFaceOnly;
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public Builder setLandmarkType(int landmarkType) {
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            return this;
        }

        /** The smallest face to report, as a proportion of the image width. */
        public Builder setMinFaceSize(float proportionalMinFaceSize) {
            this.minFaceSize = proportionalMinFaceSize;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector(prominentFaceOnly, minFaceSize);
        }
    }
}
