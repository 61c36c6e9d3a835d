package app.swipe.core.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Writes view-model state into LiveData: setValue on the main thread, post from any thread, and
 * update, which sets the value at once on the main thread and posts it from any other.
 */
object LiveDataUtils {

    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    @JvmStatic
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }

    @JvmStatic
    fun <T> post(liveData: MutableLiveData<T>, value: T) {
        liveData.postValue(value)
    }

    @JvmStatic
    fun <T> postNullable(liveData: MutableLiveData<T>, value: T?) {
        liveData.postValue(value)
    }
}
