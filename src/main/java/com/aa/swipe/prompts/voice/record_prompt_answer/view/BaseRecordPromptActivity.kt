package com.aa.swipe.prompts.voice.record_prompt_answer.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of RecordPromptAnswerActivity: the app's injected activity base.
 */
abstract class BaseRecordPromptActivity : BaseSwipeActivity()
