/*
 * Finds a face in a bitmap with the Play Services vision FaceDetector and turns it into a square
 * crop inside a limiting rectangle. cropToFace detects faces and uses removeFacesOutside to drop
 * those that isFaceWithin rejects. The remaining face with the smallest SparseArray key sets the
 * square's size and start, and fitsWithin checks that size against the limit. The result is null
 * when the detector is not operational, finds nothing, keeps no face or cannot fit the square.
 */
package com.aa.swipe.photo;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;
import logging.LogHelper;

public class PhotoCropper {
  /***
   * @param thumbSize
   *        The side length of the square thumb.
   */
  public static boolean fitsWithin(Rect cropRect, int thumbSize) {
    // Only width and height are compared, and an equal size fits. With a cropRect 100 wide and 80
    // high, 80 passes but 90 fails.
    if (thumbSize > cropRect.width() || thumbSize > cropRect.height()) {
      LogHelper.logWarning("SwipeApplication", "Square thumb is larger than limiting crop.");
      return false;
    } else {
      return true;
    }
  }

  public static Rect cropToFace(Context context, Bitmap src, Rect cropRect) {
    Rect out = null;
    FaceDetector detector = new FaceDetector.Builder(context)
      .setTrackingEnabled(false)
      .setMode(1)
      .setLandmarkType(0)
      .setMinFaceSize(0.2f)
      .build();

    if (detector.isOperational()) {
      Frame photoFrame = new Frame.Builder().setBitmap(src).build();
      SparseArray<Face> facesAboveThreshold = detector.detect(photoFrame);

      if (facesAboveThreshold == null || facesAboveThreshold.size() == 0) {
        detector.release();
        return null;
      }

      removeFacesOutside(facesAboveThreshold, cropRect);

      // removeFacesOutside may have emptied the array, in which case out stays null.
      if (facesAboveThreshold.size() >= 1) {
        Face face = facesAboveThreshold.get(facesAboveThreshold.keyAt(0));

        float faceWidth = face.getWidth();
        float faceHeight = face.getHeight();

        int fw = (int) faceWidth;
        int fh = (int) faceHeight;

        // Example: cropRect (0,0,200,100) and a face at (40,10) sized 150x80. cropSize starts at
        // 150, which exceeds the height of 100, so it drops to 80, the smaller side. The square
        // then starts at min(40, 200-80)=40 and min(10, 100-80)=10, giving (40,10,120,90).
        int cropSize = faceWidth > faceHeight ? (int) faceWidth : (int) faceHeight;
        if (!PhotoCropper.fitsWithin(cropRect, cropSize)) {
          //Reduce the crop to the smaller of the two
          cropSize = faceWidth >= faceHeight ? fh : fw;
        }

        int faceLeft = (int) face.getPosition().x;
        int faceTop = (int) face.getPosition().y;

        // Only the size is compared here. The square starts at the face origin and is shifted
        // back inside cropRect where it would pass the right or bottom edge.
        if (PhotoCropper.fitsWithin(cropRect, cropSize)) {
          faceLeft = Math.min(faceLeft, cropRect.right - cropSize);
          faceTop = Math.min(faceTop, cropRect.bottom - cropSize);
          out = new Rect(
            faceLeft,
            faceTop,
            faceLeft + cropSize,
            faceTop + cropSize
          );
        }
      }

    }
    detector.release();
    return out;
  }

  public static boolean isFaceWithin(Face face, Rect cropRect) {
    boolean validFace = true;
    // Every edge is checked even after one fails, so each violated edge gets its own warning
    // before false is returned.
    if (face.getPosition().y < cropRect.top) {
      LogHelper.logWarning("SwipeApplication", "Face y is too high");
      validFace = false;
    }

    if (face.getPosition().x < cropRect.left){
      LogHelper.logWarning("SwipeApplication", "Face x is too far left");
      validFace = false;
    }

    final int right = cropRect.right;
    // faceRight is truncated to int, so an overshoot under one pixel still passes. For example, x
    // 90.0 plus width 10.5 gives 100, which does not exceed a right edge of 100.
    final int faceRight = (int) (face.getPosition().x + face.getWidth());
    if (face.getPosition().x > right || faceRight > right) {
      LogHelper.logWarning("SwipeApplication", "Face is not contained by right boundry");
      validFace = false;
    }

    final int bottom = cropRect.bottom;
    final int faceBottom = (int) (face.getPosition().y + face.getHeight());
    if (face.getPosition().y > bottom || faceBottom > bottom) {
      LogHelper.logWarning("SwipeApplication", "Face is not contained by bottom boundry");
      validFace = false;
    }
    return validFace;
  }

  public static void removeFacesOutside(SparseArray<Face> faces, Rect cropRect) {
    // Null or empty input leaves the array untouched, and a null cropRect keeps every face.
    if (faces == null || faces.size() == 0 || cropRect == null) {
      return;
    }

    // Walks from the last index down, so removing the current entry does not shift the indexes
    // still to be visited.
    for (int i = faces.size() - 1; i >= 0; i--) {
      Face face = faces.get(faces.keyAt(i));
      LogHelper.logWarning("SwipeApplication", "Face face: l:" + face.getPosition().x
        + " t:" + face.getPosition().y + " w:" + face.getWidth() + " h:" + face.getHeight()
      );
      if (!PhotoCropper.isFaceWithin(face, cropRect)) {
        LogHelper.logWarning("SwipeApplication", "Face removed");
        faces.remove(faces.keyAt(i));
      }

    }
  }
}
