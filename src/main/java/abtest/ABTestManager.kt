package abtest

import com.aa.swipe.network.domains.dalromex.model.ABTestResponseItem
import com.aa.swipe.network.id.UserIdProvider

class ABTestManager(private val userIdProvider: UserIdProvider) {

    /**
     * A null or empty list leaves the stored tests unchanged. A repeated key overwrites the
     * earlier entry but keeps its original position.
     */
    fun loadDalroMex(abTestDataList: List<ABTestResponseItem>?){
        if(!abTestDataList.isNullOrEmpty()){
            for (abTest in abTestDataList){
                val abTestKey = buildAbTestKey(userIdProvider.userId, abTest.testName)
                abTestList[abTestKey] = ABTestItem(abTest.variantName, abTest.isInTest)
            }
        }
    }

    /**
     * The map lives in the companion, so every manager instance writes to the same store.
     */
    companion object {
        /**
         * In memory container for ab tests
         * Key constructed using userId and testName
         */
        private val abTestList: MutableMap<String, ABTestItem> = linkedMapOf<String, ABTestItem>()


        /**
         * Retrieves a map containing AB tests.
         */
        fun getAbTestList(): Map<String,ABTestItem> = abTestList

        /**
         * Constructs a unique key for AB test based on user ID and AB test name.
         *
         * @param userId The ID of the user.
         * @param key The name of the AB test.
         * @return The unique key for the AB test.
         */
        fun buildAbTestKey(userId: String, key: String) : String {
            // For example, user "u1" and test "t" give "u1_t".
            return "${userId}_$key"
        }
    }


}
