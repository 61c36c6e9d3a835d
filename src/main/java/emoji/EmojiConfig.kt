package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/**
 * EmojiCompat configuration that downloads the emoji font from the Google Play services font
 * provider. Where the provider is missing the load fails, and EmojiCompat reports that to its
 * init callbacks.
 */
class EmojiConfig(context: Context) : FontRequestEmojiCompatConfig(
    context,
    FontRequest(
        "com.google.android.gms.fonts",
        "com.google.android.gms",
        "Noto Color Emoji Compat",
        emptyList(),
    ),
)
