/*
 * The connections screen's events: taps on the previews and banners, paging requests, banner ad
 * callbacks and fresh member info.
 */
package com.aa.swipe.connections.model

import com.aa.swipe.model.MemberInfo
import com.aa.swipe.mvi.vm.MviAction

sealed class ConnectionsAction : MviAction() {
    data object RefreshSWLYAction : ConnectionsAction()
    data object SWLYPreviewClicked : ConnectionsAction()
    data object NotesPreviewClicked : ConnectionsAction()
    data object PriorityLikesBannerClicked : ConnectionsAction()
    data object LoadMoreConnections : ConnectionsAction()
    data object LoadMoreConversations : ConnectionsAction()
    data object BannerAdClicked : ConnectionsAction()
    data object BannerAdImpression : ConnectionsAction()
    data object BannerAdFailedToLoad : ConnectionsAction()
    /**
     * The only action with a payload; it carries the member info as given.
     */
    class UpdateMemberInfo(val memberInfo: MemberInfo) : ConnectionsAction()
}
