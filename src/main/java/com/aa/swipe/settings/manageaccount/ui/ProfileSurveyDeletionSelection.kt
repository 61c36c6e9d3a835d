package com.aa.swipe.settings.manageaccount.ui

/**
 * One answer given in the account deletion survey: the question and the answer chosen.
 */
data class ProfileSurveyDeletionSelection(val questionId: Int, val answerId: Int)
