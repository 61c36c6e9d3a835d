package app.routing

/** A place in the app a navigator can open. */
interface NavigationDestination
