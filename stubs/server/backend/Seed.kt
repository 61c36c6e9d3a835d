/*
 * Backend stand-in (test scope): loads the stand-in's other members (stubs/server/seed.json; their
 * photos are plain placeholders the stand-in serves itself) and its catalogues: registration survey
 * answers, interest categories and interests, privacy consent categories, the products its store sells and
 * the subscription tiers' features, the app's feature config, the profile prompts and stickers, streak rewards and challenges.
 */
package backend

import java.io.File

internal object Seed {
    fun load(file: File, store: Store) {
        if (!file.isFile) return
        val root = Json.readObject(file.readText())
        root.list("members").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { m ->
            val member = Member(m.string("id")!!, phoneNumber = null, countryCode = null).apply {
                registered = true
                firstName = m.string("firstName")
                birthday = m.string("birthday")
                gender = m.int("gender") ?: Member.GENDER_UNDEFINED
                seekingGender = m.int("seekingGender") ?: Member.GENDER_UNDEFINED
                occupation = m.string("occupation")
                aboutMe = m.string("aboutMe")
                latitude = m.double("latitude")
                longitude = m.double("longitude")
                likesBack = m.bool("likesBack") ?: false
            }
            repeat(m.int("photos") ?: 0) { i ->
                val id = store.newPhotoId()
                member.photos += PhotoRecord(id, "/photos/$id.png", i)
            }
            store.members[member.id] = member
        }
        root.list("surveyAnswers").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.surveyAnswers += SurveyAnswerRecord(it.int("id")!!, it.string("text")!!, it.int("order") ?: 0, it.bool("allowFreeText") ?: false)
        }
        root.list("interestCategories").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.interestCategories += InterestCategoryRecord(it.int("id")!!, it.string("name")!!, it.string("title")!!)
        }
        root.list("interests").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.interests[it.string("id")!!] = InterestRecord(it.string("id")!!, it.int("categoryId")!!, it.string("title")!!)
        }
        root.list("products").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.products += ProductRecord(it.string("productId")!!, it.string("rateCardType")!!, it.int("productType") ?: 1,
                it.string("termType"), it.int("count") ?: 1, it.double("price") ?: 0.0, it.int("subscriptionType"), it.string("consumable"),
                it.string("perUnitDescription").orEmpty(), it.string("unitPriceGroup").orEmpty())
        }
        root.list("subscriptionFeatures").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.subscriptionFeatures += SubscriptionFeatureRecord(it.string("name")!!, it.string("title")!!, it.string("description").orEmpty(),
                it.list("rateCardTypes").orEmpty().map(Any?::toString))
        }
        (root["featureConfig"] as? Map<*, *>)?.forEach { (key, value) -> store.featureConfig[key.toString()] = value }
        root.list("prompts").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.prompts += PromptRecord(it.int("id")!!, it.string("text")!!, it.bool("isVoice") ?: false)
        }
        root.list("stickers").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.stickers += StickerRecord(it.int("id")!!, it.string("category")!!, it.int("profileAttributeId")!!, it.string("title")!!,
                it.string("headline").orEmpty(), it.string("body").orEmpty(), it.list("keywords").orEmpty().map(Any?::toString))
        }
        root.list("streakRewards").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { store.streakRewards += it }
        root.list("challenges").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { store.challenges += it }
        root.int("maxStickers")?.let { store.maxStickers = it }
        root.list("profileAttributes").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { store.profileAttributes += it }
        root.list("consentCategories").orEmpty().filterIsInstance<Map<String, Any?>>().forEach {
            store.consentCategories += ConsentCategoryRecord(it.string("id")!!, it.string("name")!!, it.string("description").orEmpty(),
                it.bool("required") ?: false, it.bool("editable") ?: true)
        }
    }
}
