package com.elvodex.util

/** This address made absolute (see [ImageUtils.toAbsoluteUrl]); null stays null. */
fun String?.toAbsoluteUrl(): String? = this?.let { ImageUtils.toAbsoluteUrl(it) }
