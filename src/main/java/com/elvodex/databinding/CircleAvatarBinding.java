/*
 * Binds a connection item view model and a blur flag onto a circular avatar layout. From the
 * item's match kind, viewed state and reaction state it picks which border, badge, flare,
 * new-indicator and reaction views are shown, and it hands the thumbnail URL, gender, blur and URI
 * type to a thumbnail adapter. Setters OR a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock and applies only the groups those bits cover. The
 * view model is observed as local field 0, so its own changes also set the avatar bit through
 * onFieldChange.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel;
import com.aa.swipe.model.Match;
import com.aa.swipe.model.Gender;
import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter;
import com.elvodex.util.TextBindingUtils;
import com.elvodex.util.ViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAvatarBinding
  extends AvatarBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Bit 1: avatar view model, 2: blur, 4: invalidate all
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView10;
  @NonNull
  private final ImageView mboundView11;
  @NonNull
  private final ImageView mboundView12;
  @NonNull
  private final ImageView mboundView14;
  @NonNull
  private final ImageView mboundView8;
  @NonNull
  private final ImageView mboundView9;
  
  static
  {
    // Slot numbers continue after the 16 tagged views in slots 0 to 15, which is why mapBindings
    // is asked for 27 slots in total.
    sViewsWithIds.put(2131362433, 16);
    sViewsWithIds.put(2131363402, 17);
    sViewsWithIds.put(2131362058, 18);
    sViewsWithIds.put(2131363629, 19);
    sViewsWithIds.put(2131362494, 20);
    sViewsWithIds.put(2131362656, 21);
    sViewsWithIds.put(2131362493, 22);
    sViewsWithIds.put(2131362045, 23);
    sViewsWithIds.put(2131362039, 24);
    sViewsWithIds.put(2131362037, 25);
    sViewsWithIds.put(2131362047, 26);
  }
  
  public CircleAvatarBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings walks the root once and fills an array of 27 views indexed by slot, and the
    // private constructor unpacks that array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  
  private boolean onAvatarChanged(ConnectionItemViewModel viewModel, int fieldId)
  {
    // Only field id 0 marks the avatar dirty. Any other field id returns false, so no rebind
    // follows from it.
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // The flags start at -1, with every bit set, so this reports true even before the
    // constructor's invalidateAll narrows them to bit 4.
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l == 0L) {
        return false;
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    // Assigning exactly 4 replaces any pending bits 1 and 2. Bit 4 lies inside both masks, 5 and
    // 7, that executeBindings tests, so every group is still recomputed.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onAvatarChanged((ConnectionItemViewModel)object, fieldId);
  }
  
  @Override
  public void setAvatarViewModel(ConnectionItemViewModel avatarViewModel)
  {
    // Registering on local field 0 makes observable changes of this view model arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, avatarViewModel);
    mAvatarViewModel = avatarViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // 4 is the variable id that setVariable routes to this setter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public void setBlur(Boolean blur)
  {
    // Blur is read only by the thumbnail call, so bit 2 on its own reloads the thumbnail without
    // touching any visibility.
    mBlur = blur;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and zeroing the flags under the same lock means bits set by a setter during this
      // pass stay for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean blur = mBlur;
    ConnectionItemViewModel avatarViewModel = mAvatarViewModel;
    Match match = null;
    Gender gender = null;
    String thumbnail = null;
    String badgeText = null;
    int thumbnailUriType = 0;
    boolean hasReaction = false;
    boolean noReaction = false;
    boolean showBadge = false;
    boolean isDefault = false;
    boolean isNote = false;
    boolean isSuper = false;
    int notDefaultVisibility = 0;
    int notNoteVisibility = 0;
    int defaultVisibility = 0;
    int noteVisibility = 0;
    int newIndicatorVisibility = 0;
    // Mask 7 covers the view model, blur and invalidate-all bits. The inner mask 5 leaves out
    // blur, so match and reaction fields are read only when the view model or everything changed.
    if ((dirtyFlags & 7L) != 0L)
    {
      Integer uriType = null;
      if (avatarViewModel != null)
      {
        uriType = avatarViewModel.getThumbnailUriType();
        gender = avatarViewModel.getGender();
        thumbnail = avatarViewModel.getThumbnail();
      }
      // safeUnbox turns a null URI type, including the case with no view model, into 0.
      thumbnailUriType = ViewDataBinding.safeUnbox(uriType);
      if ((dirtyFlags & 5L) != 0L)
      {
        boolean hasUserViewed = false;
        if (avatarViewModel != null)
        {
          match = avatarViewModel.getMatch();
          hasUserViewed = avatarViewModel.getHasUserViewed();
          hasReaction = avatarViewModel.getHasReaction();
          badgeText = avatarViewModel.getBadgeText();
        }
        if ((dirtyFlags & 5L) != 0L) {
          // The bits ORed into the local copy record which branch was taken. Bit 0x4000 is part of
          // the noReaction value 81984, and the boost test further down reads it.
          dirtyFlags |= hasUserViewed ? 1024L : 512L;
        }
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= hasReaction ? 262144L : 131072L;
        }
        boolean notNote = match != Match.NOTE;
        boolean notDefault = match != Match.DEFAULT;
        isDefault = match == Match.DEFAULT;
        isSuper = match == Match.SUPER;
        isNote = match == Match.NOTE;
        // These are Android View visibility values: 0 visible, 4 invisible, 8 gone. An item the
        // user has viewed keeps the new indicator's space but hides it.
        newIndicatorVisibility = hasUserViewed ? 4 : 0;
        noReaction = !hasReaction;
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= notNote ? 4096L : 2048L;
        }
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= notDefault ? 16777216L : 8388608L;
        }
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= isDefault ? 1048832L : 524416L;
        }
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= isNote ? 67108864L : 33554432L;
        }
        notDefaultVisibility = notDefault ? 8 : 0;
        notNoteVisibility = notNote ? 8 : 0;
        defaultVisibility = isDefault ? 0 : 8;
        noteVisibility = isNote ? 0 : 8;
        // Example: for a NOTE match with no reaction, notNote is false. That makes the gem border
        // and view 10 visible (0), the note view 12 visible, and the badge off.
        showBadge = notNote;
        if ((dirtyFlags & 5L) != 0L) {
          dirtyFlags |= noReaction ? 81984L : 40992L;
        }
      }
    }
    boolean superBorder = false;
    int noteOrReactionVisibility = 0;
    int flareVisibility = 0;
    if ((dirtyFlags & 5L) != 0L)
    {
      // A reaction overrides the match styling. When hasReaction is true, the badge, the super
      // border and, further down, the boost border are all forced off.
      if (!noReaction) {
        showBadge = false;
      }
      superBorder = noReaction ? isSuper : false;
      boolean noteOrReaction = isNote || hasReaction;
      boolean defaultWithoutReaction = isDefault ? noReaction : false;
      if ((dirtyFlags & 5L) != 0L) {
        dirtyFlags |= noteOrReaction ? 4194304L : 2097152L;
      }
      if ((dirtyFlags & 5L) != 0L) {
        dirtyFlags |= defaultWithoutReaction ? 16L : 8L;
      }
      // View 11 is gone whenever the match is NOTE or a reaction exists. The flare is gone only
      // for a DEFAULT match without a reaction.
      noteOrReactionVisibility = noteOrReaction ? 8 : 0;
      flareVisibility = defaultWithoutReaction ? 8 : 0;
    }
    // 0x4000 is set only when noReaction was true, so match is compared with BOOST only then. With
    // no view model, match is null and isBoost is false.
    boolean isBoost = ((dirtyFlags & 0x4000L) != 0L) && (match == Match.BOOST);
    boolean boostBorder = false;
    if ((dirtyFlags & 5L) != 0L) {
      boostBorder = noReaction ? isBoost : false;
    }
    if ((dirtyFlags & 5L) != 0L)
    {
      ViewExtensionsKt.setVisibleOrGone(circleBorderBoost, boostBorder);
      circleBorderGem.setVisibility(notNoteVisibility);
      circleBorderMask.setVisibility(defaultVisibility);
      circleBorderNormal.setVisibility(notDefaultVisibility);
      ViewExtensionsKt.setVisibleOrGone(circleBorderSuper, superBorder);
      flare.setVisibility(flareVisibility);
      mboundView10.setVisibility(notNoteVisibility);
      mboundView11.setVisibility(noteOrReactionVisibility);
      mboundView12.setVisibility(noteVisibility);
      // The badge image is loaded from badgeText even when showBadge then hides the view.
      TextBindingUtils.setImageFromUrl(mboundView14, badgeText);
      ViewExtensionsKt.setVisibleOrGone(mboundView14, showBadge);
      ViewExtensionsKt.setVisibleOrGone(mboundView8, boostBorder);
      ViewExtensionsKt.setVisibleOrGone(mboundView9, superBorder);
      newIndicator.setVisibility(newIndicatorVisibility);
      ViewExtensionsKt.setVisibleOrGone(reactionBadge, hasReaction);
    }
    // Runs on any of the three bits, so a blur change alone reloads the thumbnail with the current
    // URL, gender and URI type.
    if ((dirtyFlags & 7L) != 0L)
    {
      ((binding.SwipeBindingComponent) mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(thumb, thumbnail, gender, blur, thumbnailUriType);
    }
  }
  
  private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 is the number of observed local fields and matches the single registration on field 0.
    // Views are passed by slot in the order the superclass constructor takes them.
    super(bindingComponent, root, 1, (Guideline)bindings[25], (Guideline)bindings[24], (Guideline)bindings[23], (Guideline)bindings[26], (Guideline)bindings[18], (ImageView)bindings[2], (ImageView)bindings[3], (View)bindings[5], (ImageView)bindings[4], (ImageView)bindings[1], (Guideline)bindings[16], (ConstraintLayout)bindings[7], (View)bindings[22], (Guideline)bindings[20], (Guideline)bindings[21], (ImageView)bindings[15], (ImageView)bindings[13], (Guideline)bindings[17], (CircleImageView)bindings[6], (Guideline)bindings[19]);
    // Throws when no binding component was supplied, because executeBindings reaches the thumbnail
    // adapter through it.
    ensureBindingComponentIsNotNull(ThumbnailBindingAdapter.class);
    // Clearing these tags removes the layout markers that mapBindings used to locate the views.
    circleBorderBoost.setTag(null);
    circleBorderGem.setTag(null);
    circleBorderMask.setTag(null);
    circleBorderNormal.setTag(null);
    circleBorderSuper.setTag(null);
    flare.setTag(null);
    mboundView0 = ((ConstraintLayout)bindings[0]);
    mboundView0.setTag(null);
    mboundView10 = ((ImageView)bindings[10]);
    mboundView10.setTag(null);
    mboundView11 = ((ImageView)bindings[11]);
    mboundView11.setTag(null);
    mboundView12 = ((ImageView)bindings[12]);
    mboundView12.setTag(null);
    mboundView14 = ((ImageView)bindings[14]);
    mboundView14.setTag(null);
    mboundView8 = ((ImageView)bindings[8]);
    mboundView8.setTag(null);
    mboundView9 = ((ImageView)bindings[9]);
    mboundView9.setTag(null);
    newIndicator.setTag(null);
    reactionBadge.setTag(null);
    thumb.setTag(null);
    setRootTag(root);
    // Schedules the first full pass with bit 4.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAvatarViewModel((ConnectionItemViewModel) variable);
        }
        else
        if (6 == variableId) {
            setBlur((Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
