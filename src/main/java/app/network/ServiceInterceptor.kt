package app.network

import bp.w_2

/**
 * This interface declares no members of its own beyond w_2.
 */
interface ServiceInterceptor : w_2
