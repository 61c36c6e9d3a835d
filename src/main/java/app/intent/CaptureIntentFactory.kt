/*
 * Contract for producing an Intent that starts image capture from a Context.
 */
package app.intent

import android.content.Context
import android.content.Intent

interface CaptureIntentFactory { fun createCaptureIntent(context: Context): Intent }
