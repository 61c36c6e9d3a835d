package com.aa.swipe.billing.client

/** The store reports billing unavailable on this device (or the store app is missing). */
class BillingUnavailable : Exception("Billing is unavailable on this device")

/** The connection to the store's billing service could not be set up. */
class BillingConnectionError : Exception("Could not connect to the billing service")

/** The store knows no product with the requested id. */
class ProductDetailsNotFound : Exception("Product details not found")
