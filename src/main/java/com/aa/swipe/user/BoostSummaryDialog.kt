package com.aa.swipe.user

import android.app.Activity
import android.app.Dialog

/** The window BoostSummaryDialogFragment shows its summary in: a plain dialog of the activity. */
class BoostSummaryDialog(activity: Activity) : Dialog(activity)
