/*
 * Binds a voice prompt row: the play button is shown only for a non-null prompt with a non-null
 * id, and the title shows the prompt's question. executeBindings reads mEditUserVoicePrompt once
 * and derives both values under mask 0x3. setVariable accepts no id in this class.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt;

public class VoicePromptBinding extends VoicePromptBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The four views found by id take indices 3 to 6, while 0 to 2 are
        // the root, the title and the play button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362374, 3);
        sViewsWithIds.put(2131363113, 4);
        sViewsWithIds.put(2131363744, 5);
        sViewsWithIds.put(2131363007, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VoicePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoicePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.masoudss.lib.WaveformSeekBar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBtn.setTag(null);
        this.promptsTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes both the play button visibility and the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 0x2 falls inside the 0x3 mask, so the next pass re-applies both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoicePrompt editUserVoicePrompt = mEditUserVoicePrompt;
        boolean editUserVoicePromptJavaLangObjectNull = false;
        int playBtnVisibility = 0;
        java.lang.String editUserVoicePromptQuestion = null;
        java.lang.String promptsTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer editUserVoicePromptId = (editUserVoicePrompt != null) ? editUserVoicePrompt.getPromptId() : null;

                    // read (editUserVoicePrompt) != (null)
                    editUserVoicePromptJavaLangObjectNull = (editUserVoicePrompt) != (null);
            // 0x20 records a non-null prompt and gates the question read below, while 0x10 marks
            // the null case; 0x8 and 0x4 record whether the id is present. These bits exist only
            // in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(editUserVoicePromptJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            boolean editUserVoicePromptIdNotNull = editUserVoicePromptId != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= editUserVoicePromptIdNotNull ? 0x8L : 0x4L;
            }
            // the play button is only shown for a prompt that has an id
            playBtnVisibility = editUserVoicePromptIdNotNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x20L) != 0 && editUserVoicePrompt != null) {
            editUserVoicePromptQuestion = editUserVoicePrompt.getPromptQuestion();
        }
        // Example: a prompt with a null id still gets its question as the title, but its play
        // button is GONE. A null prompt gives a GONE button and a null title.
        if ((dirtyFlags & 0x3L) != 0 && editUserVoicePromptJavaLangObjectNull) {
            promptsTitleText = editUserVoicePromptQuestion;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so a null prompt also clears any earlier title.
            this.playBtn.setVisibility(playBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptsTitle, promptsTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable id is accepted: every call returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
