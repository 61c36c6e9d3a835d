package app.api

/** The app's general Retrofit API (ApiServiceWrapper fixes BaseRetrofitService to it). */
interface ApiService
