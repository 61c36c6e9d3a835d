/*
 * Fills one profile card from a carousel user item with the photo, sticker, name, age and an
 * attribute line, and forwards taps on the whole card to the adapter listener. bind is the only
 * entry point and may run again for a recycled holder, so each call sets all these views anew.
 */
package com.elvodex.carousel.view

import com.aa.swipe.R
import com.elvodex.databinding.ProfileCardBinding2
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Gender
import com.aa.swipe.swiper.view.SwiperCardViewModel

/** Holder that renders a [CarouselAdapter.CarouselItem.UserItem] card. */
class CarouselUserViewHolder(
    private val binding: ProfileCardBinding2,
    private val imageLoader: ImageLoader2,
    private val listener: CarouselAdapter.CarouselAdapterListener,
    private val swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory,
) : CarouselItemViewHolder(binding.root) {

    override fun bind(item: CarouselAdapter.CarouselItem) {
        // Items of any other type return early and leave the views unchanged.
        val carouselUserItem = item as? CarouselAdapter.CarouselItem.UserItem ?: return

        val user = carouselUserItem.user

        // The transition name is built from the user id, e.g. id 42 gives "card:42".
        binding.card.transitionName = "card:${user.id}"

        // Only the first photo is shown. With no photos, a null url is passed to the loader.
        val userImage = user.photos.firstOrNull()
        imageLoader.load(
            binding.ivPhoto,
            url = userImage?.url,
            tag = "GenericImageBindingAdapterImage",
        )

        // userStickers may be null or empty, and in either case a null url is passed.
        val userSticker = user.userStickers?.firstOrNull()
        imageLoader.load(
            binding.ivSticker,
            url = userSticker?.stickerUrl,
            tag = "GenericImageBindingAdapterImage",
        )

        binding.name.text = user.name
        binding.age.text = itemView.context.getString(R.string.profile_age_str, user.age.toString())

        val util = swiperUserUtilFactory.create(user, true, emptyList())
        binding.attributeText.text = util.getDistanceText()
        // Any gender other than MALE shows the female string.
        binding.attributeText.text = if (user.gender == Gender.MALE) {
            binding.root.context.getString(R.string.male)
        } else {
            binding.root.context.getString(R.string.female)
        }

        // The click listener is replaced on each bind, so a recycled holder reports its current
        // user.
        binding.root.setOnClickListener {
            listener.onUserClicked(user)
        }
    }
}
