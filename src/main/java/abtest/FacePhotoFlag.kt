package abtest

/**
 * The A/B tests the app branches on, by the test's name in the tests the server assigns (loaded
 * into ABTestManager for the signed-in member).
 */
enum class FacePhotoFlag(val testName: String) {
    ActivateBoost("ActivateBoost"),
    FacePhotoFormat("FacePhotoFormat"),
    FirebasePerformance("FirebasePerformance"),
    MoreSitesSettings("MoreSitesSettings"),
    NotesUnblur("NotesUnblur"),
    Portals("Portals"),
    PromptsBanner("PromptsBanner"),
    Rive("Rive"),
    SearchDistance("SearchDistance"),
    SwlyTierThreeUpsell("SwlyTierThreeUpsell"),
    UpsellAds("UpsellAds");

    /** True when the member [userId] is in this test. */
    fun isEnabled(userId: String): Boolean = item(userId)?.isInTest == true

    /** The test variant the member [userId] got, or null when they are not in the test. */
    fun variant(userId: String): String? = item(userId)?.takeIf { it.isInTest }?.variantName

    private fun item(userId: String): ABTestItem? =
        ABTestManager.getAbTestList()[ABTestManager.buildAbTestKey(userId, testName)]
}
