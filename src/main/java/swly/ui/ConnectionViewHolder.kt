package swly.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.SwlyConnectionItemBinding

/**
 * A card of the likes-you grid; the adapter fills its views from the connection it shows.
 */
class ConnectionViewHolder(val binding: SwlyConnectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val profileImage: ImageView get() = binding.profileImage
    val ageView: TextView get() = binding.age
    val selfieVerifiedIcon: ImageView get() = binding.selfieVerifiedIcon
    val datingBadge: View get() = binding.datingBadge
}
