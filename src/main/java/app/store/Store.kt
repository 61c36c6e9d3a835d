package app.store

/** The app's state store (DefaultStore is the one the graph provides). */
interface Store
