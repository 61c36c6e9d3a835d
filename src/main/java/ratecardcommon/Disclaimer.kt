package ratecardcommon

/** A legal or descriptive text shown under a paywall; [text] may carry spans (links, bold). */
data class Disclaimer(val text: CharSequence)
