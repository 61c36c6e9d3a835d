/*
 * Lets the user pick interest categories from a two-column grid and shows the chosen items in a
 * horizontal strip, all driven by one screen view model. onViewCreated reads the launch arguments
 * and passes them to the view model's initialize. The view model then sends states, which build
 * the two adapters once and move items between grid and strip, and commands, which trigger
 * navigation, saves and exits. The origin string decides the subtitle, the exit dialog and whether
 * closing pops the back stack or removes the fragment directly.
 */
package com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview

import com.aa.swipe.core.BaseFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoadapter.CaptureDordaRiaAdapter
import com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoyouvechosen.YouChosenAdapter
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaAction
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaCommand
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaState
import com.aa.swipe.capturecurrentlyinto.view.suggestedforyouview.SuggestedForYouFragment
import com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureDordaRiaBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.dordaria.model.DordaRiaCategories
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.util.Preferences as AppPreferences
import com.elvodex.util.AnalyticsTracker
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import ratecard2.SourceOrigin
import selection.UserSelection

import java.util.ArrayList

import javax.inject.Inject

class CaptureDordaRiaFragment : BaseFragment() {
    /**
     * Returned by getFragmentTag and used as the back stack entry name when the sub-category
     * screen is pushed.
     */
    private val TAG = "CaptureDordaRiaFragment"

    /**
     * Handed to both adapters when they are created.
     */
    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Used only by trackEvent, for the challenge dialog's cancel event; blurred-card dismissal
     * goes through the static AnalyticsTracker instead.
     */
    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: CaptureDordaRiaBinding

    /**
     * Scoped to this fragment, so each new instance of this screen gets its own view model, while
     * the two below are shared with the host activity.
     */
    val captureDordaRiaViewModel: CaptureDordaRiaViewModel by viewModels({ this })

    private val swiperViewModel: SwiperViewModel by activityViewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * Both adapters stay null until the first Loaded state creates them; the safe calls elsewhere
     * make earlier item updates do nothing.
     */
    private var captureDordaRiaAdapter: CaptureDordaRiaAdapter? =
        null

    private var captureDordaRiaSelectionsAdapter: YouChosenAdapter? =
        null

    /**
     * The default applies only when there are no arguments at all; otherwise onViewCreated
     * overwrites it, with null if newInstance got no SourceOrigin. A null origin falls into the
     * else branches: the edit-profile subtitle, non-onboarding adapters and handleExit's last
     * case.
     */
    private var sourceOrigin: String? = "ONBOARDING"

    private var currentInterestList: MutableList<CurrentInterest>? = null

    /**
     * Passed unchanged to the view model's initialize.
     */
    private var currentInterestIdToReplace: String? = null

    /**
     * True when the screen opened with a null or empty interest list; on save it decides whether
     * the parent is asked to show a toast.
     */
    private var interestListWasEmpty: Boolean = false

    /**
     * Reads the argument on first access; false when no arguments were set.
     */
    val comesFromBlurredCard by lazy { readComesFromBlurredCard() }

    override fun getViewModels(): List<MviViewModel<*>> = listOf(
            captureDordaRiaViewModel,
            createUserViewModel,
            swiperViewModel,
        )

    override fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        private const val SOURCE_ORIGIN_EXTRA = "sourceOrigin"
        private const val CURRENT_INTERESTS_EXTRA = "currentInterestsExtra"
        private const val CURRENT_INTEREST_TO_REPLACE_EXTRA = "currentInterestToReplaceExtra"
        private const val COMES_FROM_BLURRED_CARD_EXTRA = "comesFromBlurredCardExtra"
        /**
         * The first key is the request key this screen listens on for sub-category picks; the
         * three below it are the keys onSubcategoryResult reads from that result bundle.
         */
        const val REQUEST_SUGGESTED_FOR_YOU_SUBCATEGORY_ID = "requestSubcategoryId"
        const val CURRENT_INTEREST_ID = "suggestedForYouSubcategoryId"
        const val CURRENT_INTEREST_TITLE = "suggestedForYouTitle"
        const val CURRENT_INTEREST_CATEGORY = "suggestedForYouCategory"

        const val CAPTURE_CURRENTLY_INTO_CATEGORY_ID = "captureDordaRiaCategoryId"
        const val CAPTURE_CURRENTLY_INTO_CATEGORY_TITLE = "captureDordaRiaCategoryTitle"
        const val CAPTURE_CURRENTLY_INTO_CATEGORY_DESCRIPTION =
            "captureDordaRiaCategoryDescription"

        /**
         * Stores the origin as the enum's name, because the rest of the fragment compares
         * sourceOrigin against plain strings; a null origin is stored as a null string.
         */
        fun newInstance(
            currentInterestList: ArrayList<CurrentInterest>?,
            sourceOrigin: SourceOrigin? = null,
            interestIdToReplace: String? = null,
            isFromBlurredCard: Boolean = false
        ): CaptureDordaRiaFragment {
            val args = Bundle().apply {
                putParcelableArrayList(CURRENT_INTERESTS_EXTRA, currentInterestList)
                putString(SOURCE_ORIGIN_EXTRA, sourceOrigin?.name)
                putString(CURRENT_INTEREST_TO_REPLACE_EXTRA, interestIdToReplace)
                putBoolean(COMES_FROM_BLURRED_CARD_EXTRA, isFromBlurredCard)
            }
            return CaptureDordaRiaFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Puts a category back into the grid after its selection is removed from the strip.
     */
    fun unselectInCategoryAdapter(userSelection: UserSelection) {
        captureDordaRiaAdapter?.restoreCategory(userSelection)
    }

    fun addSelectionToAdapter(newChosenItem: UserSelection) {
        captureDordaRiaSelectionsAdapter?.addSelection(newChosenItem)
    }

    /**
     * A rule override from the view model takes precedence over the origin. For example, origin
     * "CHALLENGE" with no override gives the challenge subtitle, and origin null gives the
     * edit-profile one. It must run after initialize, which supplies the override.
     */
    fun updateSubtitle() {

        val subtitle =
            if (captureDordaRiaViewModel.getRuleOverride() != null) getString(2131953136) else when (sourceOrigin) {
                "ONBOARDING" -> getString(R.string.swipe_challenge_sub_title)
                "CHALLENGE" -> getString(R.string.swipe_challenge_challenge_sub_title)
                else -> getString(R.string.swipe_challenge_edit_profile_sub_title)
            }

        binding.dordaRiaSubtitle.text = subtitle
    }

    private fun onExitDialogCancel(di: DialogInterface, i: Int) {
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHALLENGE_AYS_POPUP_CANCELED)
    }

    /**
     * Both dialog variants are non-cancelable and ignore outside touches, so the user has to press
     * a button. In a challenge, cancel logs an event and confirm opts out; otherwise cancel just
     * closes the dialog and skip advances the create-user flow.
     */
    fun showExitDialog() {
        val dialog = AlertDialog.Builder(requireContext()).apply {
            if (sourceOrigin == "CHALLENGE") {
                setTitle(getString(R.string.challenge_opt_out_ays_title))
                setMessage(getString(R.string.challenge_opt_out_ays_description))
                setNegativeButton(R.string.cancel) { di, i ->
                    onExitDialogCancel(
                        di,
                        i
                    )
                }
                setPositiveButton(R.string.challenge_opt_out_ays_confirm) { dialog, _ ->
                    onOptOutConfirmed(dialog)
                }
            } else {
                setTitle(getString(R.string.swipe_challenge_ays_title))
                setMessage(getString(R.string.swipe_challenge_ays_message))
                // A null listener makes the button only dismiss the dialog.
                setNegativeButton(R.string.cancel, null)
                setPositiveButton(R.string.skip) { dialog, _ ->
                    onSkipDialogConfirmed(dialog)
                }
            }
        }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * After a save, EDIT_USER removes the fragment directly, while every other origin pops the
     * parent's back stack.
     */
    fun closeAfterSave() {
        closeFragment(closeSuccessfully = sourceOrigin != "EDIT_USER", tagAsDismissal = false)
    }

    /**
     * Back presses and the Exit command both arrive here. Only the last branch can log the
     * blurred-card dismissal.
     */
    fun handleExit() {
        when (sourceOrigin) {
            "EDIT_USER" -> {
                closeFragment(closeSuccessfully = false, tagAsDismissal = false)
            }

            "CHALLENGE" -> {
                showExitDialog()
            }

            else -> {
                closeFragment(
                    closeSuccessfully = true,
                    tagAsDismissal = comesFromBlurredCard
                )
            }
        }
    }

    /**
     * The adapter is built once, and only from a non-empty list. An empty Loaded state leaves the
     * grid without an adapter, so a later non-empty one still creates it. Lists in Loaded states
     * after that are ignored here.
     */
    fun setupCategoriesAdapter(dordaRiaCategories: List<DordaRiaCategories>) {
        if (dordaRiaCategories.isNotEmpty() && captureDordaRiaAdapter == null) {
            binding.dordaRiaRecycler.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            captureDordaRiaAdapter = CaptureDordaRiaAdapter(
                captureDordaRiaViewModel,
                imageLoader,
                dordaRiaCategories,
                sourceOrigin == "ONBOARDING"
            )
            // Receives a copy of the list, so the adapter does not share the state's list
            // instance.
            captureDordaRiaAdapter?.replaceCategories(dordaRiaCategories.toList())
            binding.dordaRiaRecycler.adapter = captureDordaRiaAdapter
        }
    }

    /**
     * Unlike the grid, the strip adapter is created even for an empty list. Later Loaded states do
     * not replace its contents here.
     */
    fun setupSelectionsAdapter(existingCurrentInterestList: List<UserSelection>) {
        if (captureDordaRiaSelectionsAdapter == null) {
            binding.dordaRiaSelectionsRv.layoutManager =
                GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            captureDordaRiaSelectionsAdapter =
                YouChosenAdapter(
                    captureDordaRiaViewModel,
                    imageLoader,
                    sourceOrigin == "ONBOARDING"
                )
            captureDordaRiaSelectionsAdapter?.replaceSelections(existingCurrentInterestList)
            binding.dordaRiaSelectionsRv.adapter = captureDordaRiaSelectionsAdapter
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureDordaRiaCommand.NavigateToSubCategorySuggestions -> {
                navigateToSubCategorySuggestions(
                    command.selectedCategoryId,
                    command.selectedCategoryDescription,
                    command.selectedCategoryTitle
                )
            }

            is CaptureDordaRiaCommand.OnBoardingSaveComplete -> {
                loadNextStep()
            }

            is CaptureDordaRiaCommand.SkipDordaRia -> {
                showExitDialog()
            }

            is CaptureDordaRiaCommand.SaveComplete -> {
                // The parent gets three flags. For example, an updated list opened with no prior
                // interests sets the toast flag to true, while the same update opened with
                // existing interests sets it to false.
                val challengeCompleteStatus = command.challengeCompleteStatus
                val result = Bundle()
                result.putBoolean(
                    "requestCurrentInterestUpdated",
                    command.dordaRiaListUpdated
                )
                result.putBoolean(
                    "ExtraDisplayDordaRiaChallengeCompleteBottomSheet",
                    challengeCompleteStatus
                )
                result.putBoolean(
                    "requestCurrentInterestUpdatedShowToast",
                    (command.dordaRiaListUpdated && interestListWasEmpty)
                )
                // The result is posted before closing so that the parent receives it.
                parentFragmentManager.setFragmentResult("requestCurrentInterestUpdated", result)

                // Closing happens only after the result is set.
                closeAfterSave()
            }

            is CaptureDordaRiaCommand.Exit -> {
                handleExit()
            }
        }
    }

    /**
     * On Loaded, the adapters are built first and then the already-chosen categories are removed
     * from the grid, so nothing appears in both. AddNewSelection and RemoveSelection move a single
     * item between strip and grid in opposite directions.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is CaptureDordaRiaState.Loaded -> {
                setupCategoriesAdapter(state.dordaRiaCategoryList)
                setupSelectionsAdapter(state.dordaRiaSelectionList)
                captureDordaRiaAdapter?.removeSelectedCategories(state.dordaRiaSelectionList)
            }

            is CaptureDordaRiaState.AddNewSelection -> {
                addSelectionToAdapter(state.currentUserSelection)
                selectCategoryInAdapter(state.currentUserSelection.categoryId)
            }

            is CaptureDordaRiaState.RemoveSelection -> {
                removeSelectionFromAdapter(state.currentUserSelection)
                unselectInCategoryAdapter(state.currentUserSelection)
            }

            else -> Unit
        }
    }

    /**
     * Uses add rather than replace over the activity content, so this fragment and its state stay
     * underneath. The back stack entry lets a back press return here.
     */
    fun navigateToSubCategorySuggestions(
        categoryId: Int,
        categoryDescription: String?,
        categoryTitle: String?
    ) {
        parentFragmentManager.beginTransaction().apply {
            add(
                android.R.id.content,
                SuggestedForYouFragment.newInstance(
                    categoryId,
                    categoryDescription,
                    categoryTitle
                )
            )
            addToBackStack(getFragmentTag())
            commit()
        }
    }

    fun removeSelectionFromAdapter(chosenSelectedItemIdToRemove: UserSelection) {
        captureDordaRiaSelectionsAdapter?.removeSelection(chosenSelectedItemIdToRemove)
    }

    fun selectCategoryInAdapter(selectedCategory: Int) {
        captureDordaRiaAdapter?.removeCategory(selectedCategory)
    }

    /**
     * Advances the create-user flow without closing this fragment itself.
     */
    private fun onSkipDialogConfirmed(dialog: DialogInterface) {
        loadNextStep()
    }

    /**
     * Dispatches the opt-out before dismissing the dialog and popping the back stack.
     */
    private fun onOptOutConfirmed(dialog: DialogInterface) {
        captureDordaRiaViewModel.dispatchAction(CaptureDordaRiaAction.OptOutOfDordaRiaChallenge)
        dialog.dismiss()
        closeFragment(closeSuccessfully = true, tagAsDismissal = false)
    }

    private fun loadNextStep() {
        createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
    }

    /**
     * A missing id or title becomes an empty string, and a missing category becomes 0 through
     * Bundle.getInt's default.
     */
    private fun onSubcategoryResult(s: String, bundle: Bundle) {
        val id = bundle.getString(CURRENT_INTEREST_ID)
        val des = bundle.getString(CURRENT_INTEREST_TITLE)
        val catId = bundle.getInt(CURRENT_INTEREST_CATEGORY)
        captureDordaRiaViewModel.addInterestSelection(
            currentInterestId = id ?: "",
            currentInterestTitle = des ?: "",
            currentInterestCategory = catId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.capture_currently_into, container, false
        )
        // Lets data-bound observers follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = captureDordaRiaViewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the parcelable list into a mutable list; the empty flag is computed from that
        // copy.
        arguments?.let { bundle ->
            sourceOrigin = bundle.getString(SOURCE_ORIGIN_EXTRA)

            currentInterestList = bundle.getParcelableArrayList<CurrentInterest>(
                CURRENT_INTERESTS_EXTRA
            )?.toMutableList()

            currentInterestIdToReplace = bundle.getString(CURRENT_INTEREST_TO_REPLACE_EXTRA)

            interestListWasEmpty = currentInterestList.isNullOrEmpty()
        }

        // The state is read once here, so later changes to the rules override are not passed to
        // initialize.
        val createUserState =
            createUserViewModel.state.value
        // Must precede updateSubtitle, which reads the override and the origin set up here.
        captureDordaRiaViewModel.initialize(
            sourceOrigin,
            currentInterestList,
            currentInterestIdToReplace,
            createUserState.stateRulesOverride,
            comesFromBlurredCard
        )
        updateSubtitle()


        // Tied to this fragment's lifecycle, so the listener is dropped when the fragment is
        // destroyed.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_SUGGESTED_FOR_YOU_SUBCATEGORY_ID,
            this
        ) { s, bundle -> onSubcategoryResult(s, bundle) }

        // The callback is enabled from the start and bound to the view lifecycle, so while the
        // view exists a back press goes to handleExit instead of the default back handling.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleExit()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(AnalyticsEventBuilder().eventName(eventType.name).build())
    }

    /**
     * The dismissal is tracked before either path. A successful close pops the parent manager's
     * back stack; otherwise the fragment is removed through the activity's fragment manager, and
     * nothing happens if it is detached.
     */
    fun closeFragment(closeSuccessfully: Boolean, tagAsDismissal: Boolean) {
        trackDismissal(tagAsDismissal)
        if (closeSuccessfully) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@CaptureDordaRiaFragment)
                ?.commit()
        }
    }

    /**
     * Logs only when the caller flags the close as a blurred-card dismissal.
     */
    fun trackDismissal(tagAsDismissal: Boolean) {
       if (tagAsDismissal) {
           AnalyticsTracker.trackEvent(AnalyticsEvent.BLURRED_CURRENTLY_INTO_DISMISSED)
       }
    }

    /**
     * Returns false when arguments are missing or the flag was never stored.
     */
    private fun readComesFromBlurredCard(): Boolean {
        return arguments?.getBoolean(COMES_FROM_BLURRED_CARD_EXTRA, false) ?: false
    }
}
