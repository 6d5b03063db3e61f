/*
 * Maps the activity_shwe_dhama_voice_setting layout onto nine typed view fields, including a
 * WebView, two AppCompatButton fields, two MMTextView fields and two ConstraintLayout children.
 * Inflation funnels through bind, which resolves the ids in declaration order and constructs the
 * binding only when all are present. A missing id aborts with a NullPointerException naming it.
 * Instances are immutable holders for one view tree and carry no other state.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * A view binding for the {@code activity_shwe_dhama_voice_setting} layout which may be
 * used to access child views in the layout, store view references, and bind data to views.
 */
public final class ActivityShweDhamaVoiceSettingBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Despite the name, this reference is a ConstraintLayout, and bind assigns the view under
   * R.id.relativeLayout3 to that type.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final ConstraintLayout rlMediaPlayer;

  @NonNull
  public final MMTextView txtFileSize;

  @NonNull
  public final MMTextView txtSermonTitle;

  /**
   * A WebView found like any other child; this binding only stores the reference.
   */
  @NonNull
  public final WebView wvShow;

  private ActivityShweDhamaVoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppCompatButton btnDownload,
      @NonNull AppCompatButton btnHome, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout relativeLayout3, @NonNull ConstraintLayout rlMediaPlayer,
      @NonNull MMTextView txtFileSize, @NonNull MMTextView txtSermonTitle, @NonNull WebView wvShow) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rlMediaPlayer = rlMediaPlayer;
    this.txtFileSize = txtFileSize;
    this.txtSermonTitle = txtSermonTitle;
    this.wvShow = wvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweDhamaVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweDhamaVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false, so the returned view is the layout root, not
    // parent. Attachment, when wanted, follows via addView.
    View root = inflater.inflate(R.layout.activity_shwe_dhama_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweDhamaVoiceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks straight to the throw with id still set to that check's id, and no
    // later view is looked up.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      // relativeLayout3 and rlMediaPlayer both resolve to ConstraintLayout. A view of another
      // class under either id makes the assignment fail.
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rlMediaPlayer;
      ConstraintLayout rlMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaPlayer == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      MMTextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txtSermonTitle;
      MMTextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      id = R.id.wvShow;
      WebView wvShow = ViewBindings.findChildViewById(rootView, id);
      if (wvShow == null) {
        break missingId;
      }

      // Reached only when all nine children exist. The root itself must also be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityShweDhamaVoiceSettingBinding((ConstraintLayout) rootView, adMobView,
          btnDownload, btnHome, linearLayout2, relativeLayout3, rlMediaPlayer, txtFileSize,
          txtSermonTitle, wvShow);
    }
    // A layout without wvShow fails at the last lookup, after the eight earlier ids resolved, and
    // the message ends in id/wvShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
