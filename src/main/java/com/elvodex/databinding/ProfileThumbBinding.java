/*
 * Binds a profile thumbnail tile to five plain variables: blur, gender, interactor, name and
 * thumbnail. None of them is observable, so changes arrive only through the setters. Each setter
 * stores its value, sets one bit (0x1 gender, 0x2 name, 0x4 blur, 0x8 interactor, 0x10 thumbnail)
 * and requests a rebind. 0x20 means a full rebind. executeBindings then routes the bits: 0x35
 * reloads the image, 0x22 sets the name, and 0x20 attaches the click listener. A tap calls the
 * interactor, if one is set.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.connections.ConnectionInteractor;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.Gender;
import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileThumbBinding extends ProfileThumbBaseBinding implements ClickCallback.ClickListener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Maps five view ids to slots 3 to 7. These views are captured by id and receive no bound
		// values.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.aa.swipe.R.id.crown, 3);
		sViewsWithIds.put(com.aa.swipe.R.id.crop_overlay, 4);
		sViewsWithIds.put(com.aa.swipe.R.id.progress_bar, 5);
		sViewsWithIds.put(com.aa.swipe.R.id.loading, 6);
		sViewsWithIds.put(com.aa.swipe.R.id.progress_text, 7);
	}
	
	/**
	 * The only callback, with id 1. It is attached to the root frame on a full rebind.
	 */
	private final View.OnClickListener mCallback200;
	@NonNull
	private final FrameLayout mboundView0;
	
	private long mDirtyFlags = -1L;
	
	/**
	 * Eight slots, indices 0 to 7.
	 */
	public ProfileThumbBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned, not ORed. Bit 0x20 is inside both the 0x35 and 0x22 masks in executeBindings(), so
			// everything rebinds.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	/**
	 * Always false. The constructor reserves zero observable fields, so nothing can report a
	 * change here.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int index) {
		return false;
	}
	
	/**
	 * Bit 0x4 lies in 0x35 but not in 0x22. For example, setBlur(true) gives 0x4 & 0x35 = 0x4, so
	 * the image reloads, and 0x4 & 0x22 = 0, so the name is left alone.
	 */
	@Override
	public void setBlur(@Nullable Boolean Blur) {
		this.mBlur = Blur;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	
	/**
	 * Bit 0x1 lies only in 0x35, so a gender change reloads the image.
	 */
	@Override
	public void setGender(@Nullable Gender Gender) {
		this.mGender = Gender;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	
	@Override
	public void setInteractor(@Nullable ConnectionInteractor Interactor) {
		this.mInteractor = Interactor;
		synchronized (this) {
			// Bit 0x8 drives no view update in executeBindings(). onClick reads mInteractor when the click
			// happens, so the new value takes effect at once.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}
	
	/**
	 * The id is not checked because only one click callback exists. A null interactor drops the
	 * tap.
	 */
	@Override
	public final void _internalCallbackOnClick(int arg0, View arg1) {
		// localize variables for thread safety
		// interactor
		ConnectionInteractor Interactor = mInteractor;
		// interactor != null
		boolean InteractorJavaLangObjectNull = false;
		
		
		InteractorJavaLangObjectNull = (Interactor) != (null);
		if (InteractorJavaLangObjectNull) {
			
			
			Interactor.onItemClicked();
		}
	}
	
	/**
	 * Bit 0x2 lies only in 0x22, so a new name updates just the text.
	 */
	@Override
	public void setName(@Nullable String Name) {
		this.mName = Name;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}
	
	/**
	 * Bit 0x10 lies only in 0x35, so a new thumbnail reloads the image.
	 */
	@Override
	public void setThumbnail(@Nullable String Thumbnail) {
		this.mThumbnail = Thumbnail;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}
	
	/**
	 * The fields are copied into locals after the flags are cleared, so one pass uses a consistent
	 * set of values even if a setter runs meanwhile.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Gender gender = mGender;
		String name = mName;
		Boolean blur = mBlur;
		String thumbnail = mThumbnail;
		
		long dirtyFlags_0 = dirtyFlags & 0x35L;
		long dirtyFlags_1 = dirtyFlags & 0x22L;
		
		if ((dirtyFlags & 0x20L) != 0) {
			
			mboundView0.setOnClickListener(mCallback200);
		}
		// mBindingComponent must be a SwipeBindingComponent or the cast throws. gender, blur and
		// thumbnail may each be null and are passed through as they are.
		if (dirtyFlags_0 != 0) {
			((binding.SwipeBindingComponent) mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(thumb, thumbnail, gender, blur, 0);
		}
		// Reached for a name change or a full rebind. A null name is passed straight to setText.
		if (dirtyFlags_1 != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(userName, name);
		}
	}
	
	/**
	 * Local field count 0, because none of the variables is observable. Slot 0 is the root frame,
	 * and slots 1 and 2 hold the image and name views bound below.
	 */
	private ProfileThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[4]
				, (ConstraintLayout) bindings[3]
				, (TextView) bindings[6]
				, (TextView) bindings[7]
				, (LinearLayout) bindings[5]
				, (CircleImageView) bindings[1]
				, (TextView) bindings[2]
				);
		// Fails at construction if the component cannot supply a ThumbnailBindingAdapter, rather
		// than failing during the first executeBindings.
		this.ensureBindingComponentIsNotNull(ThumbnailBindingAdapter.class);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.thumb.setTag(null);
		this.userName.setTag(null);
		this.setRootTag(root);
		// listeners
			this.mCallback200 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
		// invalidate everything
		invalidateAll();
	}

    /**
     * Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false, and a value of the wrong type throws at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBlur((Boolean) variable);
        }
        else
        if (34 == variableId) {
            setGender((Gender) variable);
        }
        else
        if (37 == variableId) {
            setInteractor((ConnectionInteractor) variable);
        }
        else
        if (50 == variableId) {
            setName((String) variable);
        }
        else
        if (98 == variableId) {
            setThumbnail((String) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
