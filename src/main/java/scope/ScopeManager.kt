package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The app's long-lived coroutine scopes and dispatchers (CoroutineScopeManagerImpl).
 */
interface ScopeManager {
    /** Background work (network, disk). */
    val io: CoroutineScope

    /** Work that touches the UI. */
    val main: CoroutineScope

    /** Work that lives as long as the app, off the main thread. */
    val appScope: CoroutineScope

    val scope: CoroutineScope get() = io

    fun scope(): CoroutineScope = io

    /** The dispatcher of background work. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = dispatcher

    fun dispatcherContext(): CoroutineContext = dispatcher

    val ioContext: CoroutineContext get() = Dispatchers.IO

    fun ioContext(): CoroutineContext = ioContext

    fun backgroundContext(): CoroutineContext = ioContext

    fun getContext(): CoroutineContext = ioContext

    fun mainContext(): CoroutineContext = Dispatchers.Main
}
