/*
 * Keeps Resources and PreferenceFlows privately and exposes no members.
 */
package app.settings

import android.content.res.Resources
import com.app.swipe.main.PreferenceFlows

class AppResources(
	private val resources: Resources, private val appConfiguration: PreferenceFlows
) {

}
