package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts out holding a first value, so observers always receive one.
 */
class MutableEventLiveData<T>(initial: T) : MutableLiveData<T>(initial)
