package app.moshi.adapter

/**
 * An object of @FromJson/@ToJson methods for one value type [T], contributed to the app's Moshi
 * (MoshiModule adds every one to the builder).
 */
interface JsonAdapter<T>
