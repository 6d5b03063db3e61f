/*
 * Enum of the four progress shapes that ProgressViewFactory can construct.
 */
package com.ixlenor.progressviews.utils;

public enum ShapeType {
  CIRCLE, ARC, LINE, SEGMENT_CIRCLE
}
