package navigation

/** A destination of the type-safe Compose navigation (each route is a serializable object or class). */
interface Route
