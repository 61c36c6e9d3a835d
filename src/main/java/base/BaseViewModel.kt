package base

import androidx.databinding.BaseObservable

/** The observable base of the list-row view models the data bindings observe. */
abstract class BaseViewModel : BaseObservable()
