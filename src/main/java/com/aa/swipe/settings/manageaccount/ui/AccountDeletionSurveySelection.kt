package com.aa.swipe.settings.manageaccount.ui

/** The name AccountDeletionSurvey gives a survey answer. */
typealias AccountDeletionSurveySelection = ProfileSurveyDeletionSelection
