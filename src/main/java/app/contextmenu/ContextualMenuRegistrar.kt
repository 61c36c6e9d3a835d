package app.contextmenu

/**
 * Hosts implement this to accept ContextualMenuProvider registrations.
 */
interface ContextualMenuRegistrar {
    /**
     * Registers a Contextual Menu Provider to the host.
     *
     * @param contextualMenuProvider The provider to be registered.
     */
    fun register(contextualMenuProvider: ContextualMenuProvider)
}
