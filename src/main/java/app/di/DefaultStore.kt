/*
 * An empty Store implementation with no members, returned by AppModule.provideStore.
 */
package app.di

import app.store.Store

class DefaultStore : Store
