package com.aa.swipe.upwardslowdown.peoplemissed.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedAction
import com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel
import com.elvodex.databinding.ProfileThumbBaseBinding

/**
 * The grid of people the member passed on (item_pym_profile): each one's photo and first name. A
 * tap on a profile is handed to the view model, which opens it.
 */
class PeopleMissedAdapter(
    private val viewModel: PeopleMissedViewModel,
    private val imageLoader: ImageLoader2,
) : RecyclerView.Adapter<PeopleMissedAdapter.ProfileViewHolder>() {

    private val users = mutableListOf<User>()

    /** Shows [users] in place of the current list. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUsers(users: List<User>) {
        this.users.clear()
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(ProfileThumbBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val user = users[position]
        with(holder.binding) {
            name = user.name
            gender = user.gender
            blur = false
            // The bound values are applied first, so the photo loaded below is not replaced by the
            // gender's silhouette.
            executePendingBindings()
            imageLoader.load(
                imageView = thumb,
                tag = "PeopleMissedProfile",
                url = user.thumbnail,
                placeholder = user.gender.defaultSilhouetteRes,
            )
            root.setOnClickListener { viewModel.dispatchAction(PeopleMissedAction.UserProfileTapped(user)) }
        }
    }

    class ProfileViewHolder(val binding: ProfileThumbBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
