/*
 * Gives typed access to the activity_shwe_download_ebook layout. It binds the same four ids, under
 * the same field names, as the binding for activity_shwe_download_dhama_mp3, but inflate loads
 * this layout. Both inflate overloads pass the new root to bind, which finds the views and stores
 * them with the root.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.progressviews.CircleSegmentBar;

/**
 * Instances come only from bind, through the private constructor, so all four view fields are
 * non-null and never reassigned.
 */
public final class ActivityShweDownloadEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CircleSegmentBar csbBookDownloadStatus;

  @NonNull
  public final TextView txtFileDownloadStatus;

  private ActivityShweDownloadEbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull Button btnStop,
      @NonNull CircleSegmentBar csbBookDownloadStatus, @NonNull TextView txtFileDownloadStatus) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.csbBookDownloadStatus = csbBookDownloadStatus;
    this.txtFileDownloadStatus = txtFileDownloadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweDownloadEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root, and the optional parent only
   * supplies layout parameters. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityShweDownloadEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_download_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all four ids. Otherwise a NullPointerException
   * names the first missing id, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityShweDownloadEbookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so when csbBookDownloadStatus is missing, the two buttons are
    // found and id stays R.id.csbBookDownloadStatus for the message.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.csbBookDownloadStatus;
      CircleSegmentBar csbBookDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (csbBookDownloadStatus == null) {
        break missingId;
      }

      id = R.id.txtFileDownloadStatus;
      TextView txtFileDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFileDownloadStatus == null) {
        break missingId;
      }

      return new ActivityShweDownloadEbookBinding((ConstraintLayout) rootView, btnStart, btnStop,
          csbBookDownloadStatus, txtFileDownloadStatus);
    }
    // Reports the id by its resource name; checking stopped at the first missing view, so any
    // later ones go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
