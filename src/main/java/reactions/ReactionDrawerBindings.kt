package reactions

import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.reactions.component.view.ReactionDrawerView
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.UserItem

fun ReactionDrawerView.bindReactionDrawer(
    viewModel: ReactionDrawerViewModel?,
    swiperViewModel: SwiperViewModel?,
    userItem: UserItem?,
    isDark: Boolean,
) {
    // A missing view model leaves reactions disabled. All four values are assigned
    // on every call, nulls included.
    val reactionsEnabled = swiperViewModel?.state?.value?.reactionsEnabled ?: false
    this.reactionsEnabled.value = reactionsEnabled
    this.darkTheme.value = isDark
    this.viewModel.value = viewModel
    this.userItem.value = userItem
}
