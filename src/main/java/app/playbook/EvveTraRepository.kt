package app.playbook

/** The social feed's session state, as the settings entry point hands it out. */
interface EvveTraRepository
