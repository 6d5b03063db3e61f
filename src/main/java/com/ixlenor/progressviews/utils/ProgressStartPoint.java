/*
 * Enum of progress start points, each holding a fixed int that getValue returns.
 */
package com.ixlenor.progressviews.utils;

public enum ProgressStartPoint {
  DEFAULT(-90), LEFT(180), RIGHT(0), BOTTOM(90);
  int value;

  ProgressStartPoint(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
