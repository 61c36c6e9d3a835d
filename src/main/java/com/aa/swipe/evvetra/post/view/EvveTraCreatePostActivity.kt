package com.aa.swipe.evvetra.post.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * Writes a new social-feed post, or edits the post [EXTRA_POST_ID] names. The app has no endpoint
 * that takes posts, so the screen says posting isn't available and, when closed, gives no result
 * (RESULT_CANCELED), which the feed reads as "no new post".
 */
class EvveTraCreatePostActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        setContent {
            SwipeThemeV2 {
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    Text(stringResource(R.string.evvetra_create_post_title), style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(16.dp))
                    Text(stringResource(R.string.evvetra_create_post_unavailable))
                }
            }
        }
    }

    companion object {
        /** The edited post's id; absent for a new post. */
        const val EXTRA_POST_ID = "post_id"

        fun createNewPostIntent(context: Context): Intent = Intent(context, EvveTraCreatePostActivity::class.java)

        fun createEditPostIntent(context: Context, postId: Int): Intent =
            createNewPostIntent(context).putExtra(EXTRA_POST_ID, postId)
    }
}
