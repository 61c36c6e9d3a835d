package com.aa.swipe.network.domains.profile.model

/**
 * A member's gender, and the gender a member is looking for (BOTH): the app's one gender type.
 */
typealias Gender = com.aa.swipe.model.Gender
