package app.navigation2

/** Navigation target given either as a URL or as a resource id. */
sealed class NavigationTarget {
    /**
     * Plain classes, not data classes, so equality is by identity, not by value.
     */
    class UrlTarget(val url: String) : NavigationTarget()
    class ResIdTarget(val resId: Int) : NavigationTarget()
}
