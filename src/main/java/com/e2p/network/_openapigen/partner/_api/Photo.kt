package com.e2p.network._openapigen.partner._api

import kotlinx.serialization.json.JsonObject

/**
 * The app reads none of its fields, so it is kept as the JSON object the backend sends.
 */
typealias Photo = JsonObject
