package com.aa.swipe.evvetra.home.repo

import app.location.AffinityLocationStore
import javax.inject.Inject

/** The social feed's location store the app graph binds (AppModule.provideAffinityLocationStore). */
class AffinityLocationRepository @Inject constructor() : AffinityLocationStore
