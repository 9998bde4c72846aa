package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bosch.boschevent.R;

public final class ActivityVideoCallBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup videoCallContainer;

  private ActivityVideoCallBinding(@NonNull ViewGroup rootView,
      @NonNull ViewGroup videoCallContainer) {
    this.rootView = rootView;
    this.videoCallContainer = videoCallContainer;
  }

  @NonNull
  public final ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after inflation so that it, not the parent, is what gets bound.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // The root is the only view bound, so this explicit check stands in for per-ID lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoCallContainer and rootView are the same object. The root must be a ViewGroup.
    ViewGroup videoCallContainer = (ViewGroup) rootView;

    return new ActivityVideoCallBinding((ViewGroup) rootView, videoCallContainer);
  }
}
