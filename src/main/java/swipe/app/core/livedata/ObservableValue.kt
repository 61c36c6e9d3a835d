package swipe.app.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always starts with a value: view models keep their state and command
 * streams in it and hand them out as LiveData.
 */
open class ObservableValue<T>(initialValue: T) : MutableLiveData<T>(initialValue)
