package com.aa.swipe.model

/** The taxes object of a price response; the app reads none of its fields. */
class Taxes
