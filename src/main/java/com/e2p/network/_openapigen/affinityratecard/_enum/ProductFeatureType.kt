package com.e2p.network._openapigen.affinityratecard._enum

/**
 * The same product feature type as the presentation service's.
 */
typealias ProductFeatureType = com.e2p.network._openapigen.affinitypresentation._enum.ProductFeatureType
