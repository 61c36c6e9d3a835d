package com.aa.swipe.network.domains.profile.model.topspot

/** The top spot summary configuration (GET /api/affinity/topspotsummaryconfig); nothing reads its fields. */
class TopSpotSummary
