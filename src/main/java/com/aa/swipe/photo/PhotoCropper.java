package com.aa.swipe.photo;

import Pk.b_2;
import Pk.c_2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;
import logging.LogHelper;

/**
 * Static helpers that pick a square crop around a detected face inside a limiting rectangle.
 */
public class PhotoCropper {
  /***
   * @param thumbSize
   *        The side length of the square thumb.
   */
  public static boolean fitsWithin(Rect cropRect, int thumbSize) {
    // Equal sizes pass. A thumb is rejected if it exceeds either side, e.g. 100 against a 100x90
    // crop fails on height.
    if (thumbSize > cropRect.width() || thumbSize > cropRect.height()) {
      LogHelper.logWarning("SwipeApplication", "Square thumb is larger than limiting crop.");
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns null when the detector check fails, when no face is found, or when no face lies fully
   * inside cropRect.
   */
  public static Rect cropToFace(Context context, Bitmap src, Rect cropRect) {
    Rect out = null;
    c_2 detector = new c_2.a_2(context)
      .e(false)
      .d(1)
      .b(0)
      .c(0.2f)
      .a();

    // If this check fails, out stays null, but the detector is still released below.
    if (detector.c()) {
      Nk.b_2 photoFrame = new Nk.b_2.a_2().b(src).a();
      SparseArray<b_2> facesAboveThreshold = detector.b(photoFrame);

      if (facesAboveThreshold == null || facesAboveThreshold.size() == 0) {
        // Release before the early return, as on the normal path.
        detector.a();
        return null;
      }

      removeFacesOutside(facesAboveThreshold, cropRect);

      // removeFacesOutside may have emptied the array; in that case out stays null.
      if (facesAboveThreshold.size() >= 1) {
        // Takes the entry with the lowest key, not the largest face.
        b_2 face = facesAboveThreshold.get(facesAboveThreshold.keyAt(0));

        float faceWidth = face.d();
        float faceHeight = face.a();

        int fw = (int) faceWidth;
        int fh = (int) faceHeight;

        // The larger side is tried first, truncated. For example, a 120.6x80.4 face gives 120; if
        // a 100x100 crop rejects that, 80 is used.
        int cropSize = faceWidth > faceHeight ? (int) faceWidth : (int) faceHeight;
        if (!PhotoCropper.fitsWithin(cropRect, cropSize)) {
          //Reduce the crop to the smaller of the two
          cropSize = faceWidth >= faceHeight ? fh : fw;
        }

        int faceLeft = (int) face.c().x;
        int faceTop = (int) face.c().y;

        // Only the size is compared here. The square starts at the face origin, and its position
        // is not checked against cropRect.
        if (PhotoCropper.fitsWithin(cropRect, cropSize)) {
          out = new Rect(
            faceLeft,
            faceTop,
            faceLeft + cropSize,
            faceTop + cropSize
          );
        }
      }

    }
    detector.a();
    return out;
  }

  public static boolean isFaceWithin(b_2 face, Rect cropRect) {
    boolean validFace = true;
    if (face.c().y < cropRect.top) {
      LogHelper.logWarning("SwipeApplication", "Face y is too high");
      validFace = false;
    }

    if (face.c().x < cropRect.left){
      LogHelper.logWarning("SwipeApplication", "Face x is too far left");
      validFace = false;
    }

    final int right = cropRect.right;
    final int faceRight = (int) (face.c().x + face.d());
    // Strict comparisons keep faces that touch an edge exactly. Every check runs, so each failed
    // bound is logged.
    if (face.c().x > right || faceRight > right) {
      LogHelper.logWarning("SwipeApplication", "Face is not contained by right boundry");
      validFace = false;
    }

    final int bottom = cropRect.bottom;
    final int faceBottom = (int) (face.c().y + face.a());
    if (face.c().y > bottom || faceBottom > bottom) {
      LogHelper.logWarning("SwipeApplication", "Face is not contained by bottom boundry");
      validFace = false;
    }
    return validFace;
  }

  public static void removeFacesOutside(SparseArray<b_2> faces, Rect cropRect) {
    // A null cropRect leaves every face in place.
    if (faces == null || faces.size() == 0 || cropRect == null) {
      return;
    }

    // Walk backwards so removing an entry does not shift the entries not yet visited.
    for (int i = faces.size() - 1; i >= 0; i--) {
      b_2 face = faces.get(faces.keyAt(i));
      LogHelper.logWarning("SwipeApplication", "Face face: l:" + face.c().x
        + " t:" + face.c().y + " w:" + face.d() + " h:" + face.a()
      );
      if (!PhotoCropper.isFaceWithin(face, cropRect)) {
        LogHelper.logWarning("SwipeApplication", "Face removed");
        faces.remove(faces.keyAt(i));
      }

    }
  }
}
