package ratecardcommon

import java.util.Date

/** The moment an offer's countdown runs out. */
data class CountDownDate(val date: Date)
