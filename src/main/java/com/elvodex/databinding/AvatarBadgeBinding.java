/*
 * Keeps a connection avatar's border rings, badge icons, reaction image, new-item dot and
 * thumbnail in step with a ConnectionItemViewModel and a blur flag. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, then pushes onto the views only the parts those bits cover. The
 * view model is also observed through slot 0, so its own whole-object change notifications mark it
 * dirty the same way. Thumbnails load through the binding component's thumbnail adapter, which is
 * checked for at construction.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel;
import com.aa.swipe.model.Match;
import com.aa.swipe.model.Gender;
import com.elvodex.util.TextBindingUtils;
import com.elvodex.util.ViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBadgeBinding extends AvatarBadgeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and no binding tag, mapped to their slots 14 to 24 in the
     * bindings array; slots 0 to 13 are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * executeBindings treats as refresh everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362433, 14);
        sViewsWithIds.put(2131363402, 15);
        sViewsWithIds.put(2131362058, 16);
        sViewsWithIds.put(2131363629, 17);
        sViewsWithIds.put(2131362494, 18);
        sViewsWithIds.put(2131362656, 19);
        sViewsWithIds.put(2131362493, 20);
        sViewsWithIds.put(2131362045, 21);
        sViewsWithIds.put(2131362039, 22);
        sViewsWithIds.put(2131362037, 23);
        sViewsWithIds.put(2131362047, 24);
    }

    public AvatarBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array and must exceed the highest slot, 24, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AvatarBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 that
        // setAvatarViewModel registers the view model in.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (ImageView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (CircleImageView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                );
        // Fails at construction if the component lacks the thumbnail adapter, since
        // executeBindings casts mBindingComponent and calls it on every view model, blur or full
        // refresh.
        this.ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter.class);
        // Clears the binding tags that mapBindings used to locate each view, so they are not
        // mistaken for app tags later.
        this.circleBorderBoost.setTag(null);
        this.circleBorderGem.setTag(null);
        this.circleBorderMask.setTag(null);
        this.circleBorderNormal.setTag(null);
        this.circleBorderSuper.setTag(null);
        this.flare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.newIndicator.setTag(null);
        this.thumb.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so every view reflects the initial null variables before
        // anything is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters may run on another thread than binding, so every read and write of mDirtyFlags
        // goes through this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because every mask tested in executeBindings
            // includes 0x4.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeAvatarViewModel((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarViewModel(com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; notifications for any other property id
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAvatarViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel) {
        // Moves the observer from the previous view model to this one before storing it, so the
        // old one's notifications stop reaching onFieldChange.
        this.updateRegistration(0, AvatarViewModel);
        this.mAvatarViewModel = AvatarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during binding
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean mBlur = this.mBlur;
        ConnectionItemViewModel mAvatarViewModel = this.mAvatarViewModel;
        Match match = null;
        Gender gender = null;
        String thumbnailUrl = null;
        String reaction = null;
        int placeholder = 0;
        boolean badgeShown = false;
        boolean reactionVisible = false;
        int boostBorderVisibility = 0;
        int superBorderVisibility = 0;
        int flareVisibility = 0;
        int normalBorderVisibility = 0;
        int gemVisibility = 0;
        int maskVisibility = 0;
        int noteVisibility = 0;
        int newIndicatorVisibility = 0;

        // 0x1: avatar view model, 0x2: blur, 0x4: invalidate all
        if ((dirtyFlags & 0x7L) != 0L) {
            // Thumbnail inputs are read for any of the three bits, including a blur-only change,
            // because loadThumbnail needs them all; a null view model gives a null url and gender
            // and, through safeUnbox, placeholder 0.
            java.lang.Integer placeholderBoxed = null;
            if (mAvatarViewModel != null) {
                placeholderBoxed = mAvatarViewModel.getPlaceholder();
                gender = mAvatarViewModel.getGender();
                thumbnailUrl = mAvatarViewModel.getThumbnailUrl();
            }
            placeholder = ViewDataBinding.safeUnbox(placeholderBoxed);

            // Border, badge and reaction state depend only on the view model, so a blur-only pass
            // (0x2) skips this block and leaves those views as they were.
            if ((dirtyFlags & 0x5L) != 0L) {
                boolean newIndicatorHidden = false;
                boolean badgeHidden = false;
                if (mAvatarViewModel != null) {
                    match = mAvatarViewModel.getMatch();
                    newIndicatorHidden = mAvatarViewModel.isNewIndicatorHidden();
                    badgeHidden = mAvatarViewModel.isBadgeHidden();
                    reaction = mAvatarViewModel.getReaction();
                }
                dirtyFlags |= newIndicatorHidden ? 4096L : 2048L;
                boolean notBoost = match != Match.BOOST;
                boolean notSuper = match != Match.SUPER;
                boolean notNote = match != Match.NOTE;
                boolean notDefault = match != Match.DEFAULT;
                boolean isDefault = match == Match.DEFAULT;
                boolean isNote = match == Match.NOTE;
                // 4 is View.INVISIBLE
                newIndicatorVisibility = newIndicatorHidden ? 4 : 0;
                badgeShown = !badgeHidden;
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= notBoost ? 16L : 8L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= notSuper ? 64L : 32L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= notNote ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= notDefault ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= isDefault ? 4195328L : 2097664L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= isNote ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    // A shown badge ORs in 65792, which contains bit 0x10000, while a hidden one
                    // ORs in 32896, which does not; boostMatch below tests that bit.
                    dirtyFlags |= badgeShown ? 65792L : 32896L;
                }
                // 8 is View.GONE and 0 View.VISIBLE. With match DEFAULT the normal border and mask
                // show while the boost, super and gem borders, note icon and flare are gone; a
                // null match hides every border and the mask but shows the flare.
                boostBorderVisibility = notBoost ? 8 : 0;
                superBorderVisibility = notSuper ? 8 : 0;
                flareVisibility = isDefault ? 8 : 0;
                normalBorderVisibility = notDefault ? 8 : 0;
                noteVisibility = isNote ? 0 : 8;
                gemVisibility = notNote ? 8 : 0;
                maskVisibility = isDefault ? 0 : 8;
                // The reaction may show for any match except NOTE, and is further gated on
                // badgeShown below.
                reactionVisible = notNote;
            }
        }

        long boundFlags = dirtyFlags & 0x5L;
        // Net rule: the reaction shows only when the view model part was refreshed, the badge is
        // not hidden and the match is not NOTE.
        if (boundFlags == 0L || !badgeShown) {
            reactionVisible = false;
        }
        // Because bit 0x10000 is set only when badgeShown, the boost badge needs both a BOOST
        // match and a visible badge; for example BOOST with isBadgeHidden true leaves mboundView8
        // gone.
        boolean boostMatch = (dirtyFlags & 0x10000L) != 0L && match == Match.BOOST;
        boolean boostBadgeVisible = boundFlags != 0L && badgeShown && boostMatch;

        // Visibility is pushed only on a view model or full refresh, so these views always change
        // together in one pass.
        if (boundFlags != 0L) {
            this.circleBorderBoost.setVisibility(boostBorderVisibility);
            this.circleBorderGem.setVisibility(gemVisibility);
            this.circleBorderMask.setVisibility(maskVisibility);
            this.circleBorderNormal.setVisibility(normalBorderVisibility);
            this.circleBorderSuper.setVisibility(superBorderVisibility);
            this.flare.setVisibility(flareVisibility);
            this.mboundView10.setVisibility(gemVisibility);
            this.mboundView11.setVisibility(noteVisibility);
            // The reaction url is applied even when the image ends up gone.
            TextBindingUtils.setImageFromUrl(this.mboundView12, reaction);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView12, reactionVisible);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView8, boostBadgeVisible);
            this.mboundView9.setVisibility(superBorderVisibility);
            this.newIndicator.setVisibility(newIndicatorVisibility);
        }
        // Runs for view model, blur or full refresh; the cast requires the binding component to
        // provide getThumbnailBindingAdapter.
        if ((dirtyFlags & 0x7L) != 0L) {
            ((binding.SwipeBindingComponent) this.mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.thumb, thumbnailUrl, gender, mBlur, placeholder);
        }
    }

    public void setBlur(@androidx.annotation.Nullable java.lang.Boolean Blur) {
        this.mBlur = Blur;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The blur id comes from BR.blur while the view model uses the literal 4; setVariable must
        // test the same two ids.
        notifyPropertyChanged(com.aa.swipe.BR.blur);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setAvatarViewModel((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) variable);
        }
        else if (com.aa.swipe.BR.blur == variableId) {
            setBlur((java.lang.Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
