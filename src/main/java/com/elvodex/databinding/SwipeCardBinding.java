/*
 * Holds direct references to the views of a swipe card layout whose root is a MaterialCardView.
 * inflate builds the layout and passes it to bind. bind finds each required child by id and
 * returns an instance only when all of them are present; otherwise it throws with the missing id's
 * resource name. No state is kept beyond these final references.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class SwipeCardBinding {
  /**
   * This is the root view itself, and the card field refers to the same view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView attributeIcon;

  @NonNull
  public final TextView attributeText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SwipeLottieAnimationView gem;

  @NonNull
  public final ImageView gemSpinBackground;

  @NonNull
  public final View gemTouch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final TextView name;

  private SwipeCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView age,
      @NonNull ImageView attributeIcon, @NonNull TextView attributeText,
      @NonNull MaterialCardView card, @NonNull SwipeLottieAnimationView gem,
      @NonNull ImageView gemSpinBackground, @NonNull View gemTouch, @NonNull Guideline guideline,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSticker, @NonNull TextView name) {
    this.rootView = rootView;
    this.age = age;
    this.attributeIcon = attributeIcon;
    this.attributeText = attributeText;
    this.card = card;
    this.gem = gem;
    this.gemSpinBackground = gemSpinBackground;
    this.gemTouch = gemTouch;
    this.guideline = guideline;
    this.ivPhoto = ivPhoto;
    this.ivSticker = ivSticker;
    this.name = name;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false and added by hand when attachToParent
   * is true. parent may be null only in that false case; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static SwipeCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, or the cast that sets card throws ClassCastException once
   * the first three lookups succeed.
   */
  @NonNull
  public static SwipeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; the success path returns from inside the block.
    missingId: {
      id = 2131361940;
      TextView age = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = 2131361974;
      ImageView attributeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attributeIcon == null) {
        break missingId;
      }

      id = 2131361975;
      TextView attributeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attributeText == null) {
        break missingId;
      }

      // card is not looked up: it is the root cast to its type, so it can never be reported
      // missing.
      MaterialCardView card = (MaterialCardView) rootView;

      id = 2131362518;
      SwipeLottieAnimationView gem = (SwipeLottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gem == null) {
        break missingId;
      }

      id = 2131362521;
      ImageView gemSpinBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gemSpinBackground == null) {
        break missingId;
      }

      id = 2131362524;
      View gemTouch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gemTouch == null) {
        break missingId;
      }

      id = 2131362560;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362703;
      ImageView ivPhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = 2131362705;
      ImageView ivSticker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = 2131362856;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SwipeCardBinding((MaterialCardView) rootView, age, attributeIcon, attributeText,
          card, gem, gemSpinBackground, gemTouch, guideline, ivPhoto, ivSticker, name);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
