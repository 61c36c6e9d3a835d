package app.location

/** Where the social feed keeps the member's location (the graph binds the feed's location repository). */
interface AffinityLocationStore
