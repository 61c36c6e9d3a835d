package com.app.swipe.main

/**
 * How the member pays for their subscription ([value] is the member info's paymentType code).
 */
enum class PaymentType(val value: Int) {
    NONE(0),
    CREDIT_CARD(1),
    APPLE_APP_STORE(2),
    GOOGLE_IAB(3),
}
