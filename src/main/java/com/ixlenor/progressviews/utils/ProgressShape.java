/*
 * Contract for a progress view that takes a ShapeType and returns a ShapeType.
 */
package com.ixlenor.progressviews.utils;

public interface ProgressShape {
  ShapeType setType(ShapeType type);
}
