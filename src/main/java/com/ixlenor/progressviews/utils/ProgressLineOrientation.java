/*
 * Enum pairing each line-progress orientation with an int that getValue returns.
 */
package com.ixlenor.progressviews.utils;

public enum ProgressLineOrientation {
  HORIZONTAL(0), VERTICAL(1);
  int value;

  ProgressLineOrientation(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
