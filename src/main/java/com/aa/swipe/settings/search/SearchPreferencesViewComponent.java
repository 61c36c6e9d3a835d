/*
 * Lets a Hilt component fill the injected fields of a SearchPreferencesView.
 */
package com.aa.swipe.settings.search;

public interface SearchPreferencesViewComponent {

    void injectSearchPreferencesView(SearchPreferencesView searchPreferencesView);
}
