/*
 * Backend stand-in (test scope): loads the stand-in's other members (stubs/server/seed.json); their
 * photos are plain placeholders the stand-in serves itself.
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
    }
}
