/*
 * Wraps an inflated ConstraintLayout and looks up its logo ImageView and subtitle TextView by
 * resource id, exposing both as final fields. The static bind is the only way to build one, and it
 * fails at once rather than return a binding with a null child.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AppLogoSubtitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView subTitle;

  private AppLogoSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.subTitle = subTitle;
  }

  @NonNull
  public static AppLogoSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first view that was not found for the error message.
    missingId: {
      id = 2131361962;
      ImageView appLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = 2131363444;
      TextView subTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new AppLogoSubtitleBinding((ConstraintLayout) rootView, appLogo, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
