package app.playbook

import result.LoadResult

/** The social feed's session state, as the settings entry point hands it out. */
interface EvveTraRepository {
    /** Loads the member's social playbook items (a failed load gives [LoadResult.LoadResultError]). */
    suspend fun loadItems(): LoadResult<List<Any>>
}
