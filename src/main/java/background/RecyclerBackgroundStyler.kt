/*
 * Sets a recycler view's background, using the primary background drawable for the second layout
 * type and the primary color resource otherwise.
 */
package background

import android.view.View
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import androidx.appcompat.content.res.AppCompatResources

class RecyclerBackgroundStyler(private val appConfiguration: PreferenceFlows) {

    fun applyRecyclerBackground(recyclerView: View, isLayoutTypeTwo: Boolean) {
        // The drawable is resolved through AppCompatResources against the view's own context.
        val primaryBackground = AppCompatResources.getDrawable(
            recyclerView.context,
            R.drawable.background_view_primary
        )
        when {
            isLayoutTypeTwo -> recyclerView.background = primaryBackground
            else -> recyclerView.setBackgroundResource(R.color.primary)
        }
    }
}
