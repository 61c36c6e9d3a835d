package com.aa.swipe.network.domains.profile.model

/** What the viewer and the member have in common (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class SimilaritiesG4
