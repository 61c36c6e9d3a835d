/*
 * Standalone extension helpers for lists and collections, text spans, Android views and insets,
 * fragments and LiveData. None of them share state, and each works only on its receiver and
 * arguments. Several return a fallback instead of throwing: null for an out-of-range index or a
 * null resource id, Int.MAX_VALUE when no length filter exists, and false when there is no
 * fragment manager or the fragment transaction fails.
 */
package com.elvodex.util

import android.content.Context
import android.os.Looper
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.logging2.AppLogger
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.model.SurveyContest
import com.google.android.material.textfield.TextInputLayout
import android.app.Activity
import android.util.Patterns

/**
 * The check uses firstOrNull, so a matching element that is itself null counts as no match; for a
 * List<String?> with the predicate it == null, the result is false.
 */
fun <E> List<E>.containsMatching(predicate: (E) -> Boolean): Boolean {
    return this.firstOrNull(predicate) != null
}

fun CharSequence.makeClickableLinks(
    underlineLinks: Boolean,
    onClick: (View, String) -> Unit,
): CharSequence {
    // Spans go onto a new builder holding the text, so the receiver is not changed.
    val mutableSpannableStringBuilder = SpannableStringBuilder(this)
    val matcher = Patterns.WEB_URL.matcher(this)
    // Each WEB_URL match gets its own span from matcher.start() to matcher.end(), and each span's
    // click callback receives the URL captured in that iteration.
    while (matcher.find()) {
        val url = matcher.group()
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget, url!!)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underlineLinks
            }
        }
        mutableSpannableStringBuilder.setSpan(
            clickableSpan,
            matcher.start(),
            matcher.end(),
            0,
        )
    }
    return mutableSpannableStringBuilder
}

/**
 * Returns the first contest whose hour window contains currentHour. A missing start defaults to 0
 * and a missing end to 24, and both bounds are inclusive.
 */
fun List<SurveyContest>.findActiveContest(currentHour: Int): SurveyContest? {
    return firstOrNull { contest ->
        val start = contest.startHour ?: 0
        val end = contest.endHour ?: 24
        // A contest whose start hour is after its end hour spans midnight
        if (start > end) {
            // For start 22 and end 2, hours 23 and 1 match but hour 12 does not.
            currentHour >= start || currentHour <= end
        } else {
            currentHour in start..end
        }
    }
}

/**
 * Only the first LengthFilter is read; with no such filter the length is treated as unlimited.
 */
fun EditText.getMaxLength(): Int {
    val lengthFilter = filters.firstOrNull {
        it is InputFilter.LengthFilter
    } as? InputFilter.LengthFilter
    return lengthFilter?.max ?: Int.MAX_VALUE
}

inline fun <I, T> I?.letNotNull(block: (I) -> T): T? {
    return if (this != null) {
        block(this)
    } else {
        null
    }
}

@Composable
fun <T> T.applyIf(truth: Boolean, block: @Composable T.() -> T): T {
    // The block's return replaces the receiver only when truth is true, so one step in a call
    // chain can be made conditional.
    return if (truth) {
        this.block()
    } else {
        this
    }
}

fun Activity.isImeVisible(): Boolean {
    // Returns false when the decor view has no root insets available.
    val insets = ViewCompat.getRootWindowInsets(window.decorView)
    return insets?.isVisible(WindowInsetsCompat
        .Type.ime()) ?: false
}

fun Context.getStringOrNull(@StringRes stringRes: Int?) = stringRes?.let { resID ->
    this.getString(resID)
}

inline fun <K, V> HashMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        this[key] = value
    }
}

fun BaseFragment.addFragment(
    manager: FragmentManager?,
    tag: String? = null,
    addToBackStack: Boolean = true,
    @IdRes containerViewId: Int = android.R.id.content
): Boolean {
    // Without a manager nothing is attempted and the result is false.
    if (manager == null) {
        return false
    }
    return runCatching {
        // With no tag given, the class name is used both as the fragment tag and as the back stack
        // entry name.
        val usedTag = tag ?: javaClass.name
        manager.beginTransaction()
            .add(containerViewId, this@addFragment, usedTag)
            .apply {
                if (addToBackStack) {
                    this.addToBackStack(usedTag)
                }
            }
            .commit()
    }.onFailure {
        // Any exception while building or committing the transaction is logged and turned into a
        // false result.
        AppLogger.logError("SwipeApplication", it, it.message.orEmpty())
    }.isSuccess
}

fun <O> MutableList<O>.removeAllMatching(predicate: (O) -> Boolean): MutableList<O> {
    this.removeIf(predicate)
    return this
}

/**
 * An index outside 0 until size yields null instead of throwing.
 */
fun <T> MutableList<T>.removeAtOrNull(index: Int) = if (index >= 0 && index < size) {
    removeAt(index)
} else {
    null
}

/**
 * Removes all elements from this collection that satisfy the given predicate
 * and returns true if any elements were removed.
 */
fun <E> MutableCollection<E>.removeMatching(filter: (E) -> Boolean): Boolean {
    // Removing through the iterator lets elements be dropped during the scan; removed stays true
    // once any element is removed.
    val iterator = iterator()
    var removed = false

    while (iterator.hasNext()) {
        if (filter(iterator.next())) {
            iterator.remove()
            removed = true
        }
    }

    return removed
}

fun Float.formatFloat(): String {
    // Whole values lose the decimal part: 3.0f gives "3", while 3.5f gives "3.5".
    if (this.toInt().toFloat() == this) {
        return this.toInt().toString()
    } else {
        return this.toString()
    }
}

fun TextInputLayout.setErrorText(@StringRes message: Int) {
    this.error = context?.getString(message) ?: ""
}

fun Fragment.attachFragment(fragmentManager: FragmentManager, tag: String) {
    // commitAllowingStateLoss lets the add proceed even after state has been saved, at the cost of
    // the change possibly being lost on restore.
    fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}

fun <T> MutableLiveData<T>.setLiveDataValue(newValue: T) {
    // On the main thread the value is set at once; from any other thread it is posted and applied
    // later on the main thread.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = newValue
    } else {
        this.postValue(newValue)
    }
}

/** The same, called with the live data as the first argument. */
@JvmName("setLiveDataValueOf")
fun <T> setLiveDataValue(liveData: MutableLiveData<T>, newValue: T) = liveData.setLiveDataValue(newValue)
