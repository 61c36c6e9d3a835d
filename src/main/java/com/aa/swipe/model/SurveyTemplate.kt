package com.aa.swipe.model

/**
 * The layouts a survey contest is shown with (the renderers the interstitial module provides).
 * A template that [displaysInSwiper] is shown as a card in the swiper deck, the others as an
 * interstitial over it.
 */
enum class SurveyTemplate(val templateId: String, val displaysInSwiper: Boolean) {
    Default("default", false),
    Compact("compact", false),
    Full("full", true),
    Basic("basic", false);

    companion object {
        /** A missing or unknown template id is shown with [Default]. */
        fun fromTemplateId(templateId: String?): SurveyTemplate =
            entries.firstOrNull { it.templateId.equals(templateId, ignoreCase = true) } ?: Default
    }
}
