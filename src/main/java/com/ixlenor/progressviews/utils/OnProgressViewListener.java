/*
 * Callback contract reporting progress as a float percentage, then completion.
 */
package com.ixlenor.progressviews.utils;

public interface OnProgressViewListener {
  void onProgressUpdate(float currentPercent);

  void onFinish();
}
