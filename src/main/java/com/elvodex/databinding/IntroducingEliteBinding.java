/*
 * Ties an already inflated layout root to its two required children, a text view and an image
 * view, so callers get typed fields instead of repeated lookups. bind looks up each child by ID.
 * If either is absent it throws with that view's resource name rather than returning a partial
 * binding.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class IntroducingEliteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView introducingEliteTitleIv;

  private IntroducingEliteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView intro,
      @NonNull ImageView introducingEliteTitleIv) {
    this.rootView = rootView;
    this.intro = intro;
    this.introducingEliteTitleIv = introducingEliteTitleIv;
  }

  @NonNull
  public static IntroducingEliteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the ID that
    // failed.
    missingId: {
      id = 2131362682;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = 2131362684;
      ImageView introducingEliteTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (introducingEliteTitleIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new IntroducingEliteBinding((ConstraintLayout) rootView, intro,
          introducingEliteTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
