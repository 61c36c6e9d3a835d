/*
 * Models the steps of a manage-account flow as a closed set: two steps that hold no data and two
 * that carry optional Int ids.
 */
package manageaccount

import com.aa.swipe.settings.manageaccount.ui.ProfileSurveyDeletionSelection

sealed class ManageAccountStep {
    data object Main : ManageAccountStep()

    data object DeleteConfirmation : ManageAccountStep()

    data class Farewell(
        val subtitleResId: Int? = null,
        val lastQuestionId: Int? = null,
    ) : ManageAccountStep()

    /**
     * The defaults mean no current question and no selections, so Survey() starts an empty survey.
     */
    data class Survey(
        val currentQuestionId: Int? = null,
        val selections: List<ProfileSurveyDeletionSelection> = emptyList(),
    ) : ManageAccountStep()
}
