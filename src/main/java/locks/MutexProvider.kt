package locks

import kotlinx.coroutines.sync.Mutex

/**
 * The one app-wide lock that keeps boost checks from running at the same time.
 */
object MutexProvider {
    private val mutex = Mutex()

    fun mutex(): Mutex = mutex
}
