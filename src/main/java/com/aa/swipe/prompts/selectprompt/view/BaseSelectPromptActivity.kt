package com.aa.swipe.prompts.selectprompt.view

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of SelectPromptActivity: the app's injected activity base.
 */
abstract class BaseSelectPromptActivity : BaseSwipeActivity()
