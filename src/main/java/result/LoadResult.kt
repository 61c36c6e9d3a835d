package result

/** The outcome of loading data: the loaded [LoadResultSuccess.data], or the [LoadResultError.error] that stopped it. */
sealed class LoadResult<out T> {
    data class LoadResultSuccess<out T>(val data: T) : LoadResult<T>()

    data class LoadResultError(val error: Throwable) : LoadResult<Nothing>()
}
