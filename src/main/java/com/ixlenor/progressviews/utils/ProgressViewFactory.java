/*
 * Maps a ShapeType to a new progress view built with the Context given to the constructor. Each
 * getShape call makes a fresh instance, and every returned class is usable as a ProgressShape.
 */
package com.ixlenor.progressviews.utils;

import android.content.Context;

import com.ixlenor.progressviews.ArcProgressBar;
import com.ixlenor.progressviews.CircleProgressBar;
import com.ixlenor.progressviews.CircleSegmentBar;
import com.ixlenor.progressviews.LineProgressBar;

public class ProgressViewFactory {
  /**
   * Passed to every view this factory builds, so the views share the lifetime of this Context.
   */
  private Context context;

  public ProgressViewFactory(Context context) {
    this.context = context;
  }

  /**
   * Returns null for a null type, and for any ShapeType constant with no branch below; for
   * example, SEGMENT_CIRCLE yields a CircleSegmentBar and LINE yields a LineProgressBar.
   */
  public ProgressShape getShape(ShapeType shapeType) {
    if (shapeType == null)
      return null;

    if (shapeType.equals(ShapeType.ARC)) {
      return new ArcProgressBar(context);
    } else if (shapeType.equals(ShapeType.CIRCLE)) {
      return new CircleProgressBar(context);
    } else if (shapeType.equals(ShapeType.SEGMENT_CIRCLE)) {
      return new CircleSegmentBar(context);
    } else if (shapeType.equals(ShapeType.LINE)) {
      return new LineProgressBar(context);
    }

    return null;
  }
}
