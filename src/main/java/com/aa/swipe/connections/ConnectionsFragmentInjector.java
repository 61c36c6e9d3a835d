package com.aa.swipe.connections;

/**
 * The fragment component takes this on; the screen's Hilt base calls it once per instance to fill
 * the screen's @Inject fields.
 */
public interface ConnectionsFragmentInjector {
    void injectConnectionsFragment(ConnectionsFragment connectionsFragment);
}
