package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts out holding a first value, so observers always receive one and
 * [getValue] always has one to give.
 */
class MutableEventLiveData<T>(initial: T) : MutableLiveData<T>(initial) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
