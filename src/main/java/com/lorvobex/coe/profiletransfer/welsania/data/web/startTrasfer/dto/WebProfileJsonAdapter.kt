/*
 * Converts between JSON objects and WebProfile values with Moshi, in both directions. fromJson
 * matches each key against a fixed name table by position and reads the value with one of the
 * per-type adapters built at construction. For each property that has a default, it also clears a
 * bit in one of two masks. After the object closes, it calls the primary constructor if every
 * defaulted property was seen, and otherwise a reflectively found constructor that receives the
 * masks. toJson writes all properties back under the same JSON names, so the table order, the when
 * branches, the mask bits and both constructor argument orders must stay in step.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.lang.reflect.Constructor

/**
 * The Moshi instance is a plain constructor parameter used only by the property initializers
 * below. After construction, the only state that changes is the cached constructor, so one adapter
 * can serve repeated reads and writes.
 */
class WebProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebProfile>() {
  @Volatile
  private var constructorRef: Constructor<WebProfile>? = null

  /**
   * A name's position here is the number selectName returns, so birthday is 0 and targeted_consent
   * is 40. The when branches and the mask bits in fromJson depend on this order, so a new name
   * added anywhere but the end forces every later branch and bit to be renumbered. Most keys are
   * snake_case, but selectedLocation is matched exactly as written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthday", "photos",
      "preferences", "location", "selectedLocation", "first_name", "last_name", "bio",
      "height_in_cm", "gender_presentation",
      "gender_reductive", "ethnicity", "interests"
      , "religion", "politics",
      "about_me", "looking_for",
      "education", "work", "has_kids", "wants_kids",
      "job_title", "job_company", "relationship_status",
      "relationship_type", "sexual_role",
      "astrological_sign", "highest_education", "drinking", "intent", "smoking",
      "marijuana", "body_type",
      "exercise", "pets",
      "languages_spoken", "incoming_like_rate",
      "outgoing_like_rate",
      "has_active_subscription", "third_party_consent",
      "targeted_consent"
  )

  /**
   * Each delegate adapter is obtained once, when this adapter is built. It is then reused for
   * every field of its type on every call.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(
      moshi, String::class.java, "birthday", "adapter(...)")

  private val listOfWebPhotoAdapter: JsonAdapter<List<WebPhoto>> = MoshiGenericAdapters.adapter(
      moshi, Types.newParameterizedType(List::class.java, WebPhoto::class.java), "photos", "adapter(...)")

  private val webPreferencesAdapter: JsonAdapter<WebPreferences> = MoshiAdapters.adapter(moshi,
      WebPreferences::class.java, "preferences", "adapter(...)")

  private val webLocationAdapter: JsonAdapter<WebLocation> = MoshiAdapters.adapter(
      moshi, WebLocation::class.java, "location", "adapter(...)")

  private val listOfWebLocationAdapter: JsonAdapter<List<WebLocation>> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, WebLocation::class.java), "selectedLocation", "adapter(...)")

  /**
   * This has the same Java class as stringAdapter. Nullability is decided in fromJson, which
   * throws unexpectedNull after a null from stringAdapter but keeps a null from this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(
      moshi, String::class.java, "firstName", "adapter(...)")

  /**
   * The boxed Integer type is requested to match the nullable Int? field, rather than primitive
   * int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "heightInCm", "adapter(...)")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "genderPresentation", "adapter(...)")

  /**
   * This has the same element type as listOfStringAdapter and differs only in how fromJson treats
   * a null result: here the null is stored instead of rejected.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "genderReductive", "adapter(...)")

  /**
   * The boxed Float type is requested because both like-rate fields are nullable.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = MoshiAdapters.adapter(moshi,
      Float::class.javaObjectType, "incomingLikeRate", "adapter(...)")

  /**
   * Shared by the three flags at indices 38–40. fromJson treats them as required, so both a JSON
   * null and a missing key throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java, "hasActiveSubscription", "adapter(...)")

  override fun toString(): String = StringLookup.lookup(32, "GeneratedJsonAdapter(WebProfile)")

  /**
   * Every local starts as null, and each recognised key overwrites its local, so a repeated key
   * keeps its last value. A non-null field that reads as JSON null fails at once with
   * unexpectedNull. A required field that never appears fails after endObject with
   * missingProperty.
   */
  override fun fromJson(reader: JsonReader): WebProfile {
    reader.beginObject()
    var birthday: String? = null
    var photos: List<WebPhoto>? = null
    var preferences: WebPreferences? = null
    var location: WebLocation? = null
    var selectedLocation: List<WebLocation>? = null
    var firstName: String? = null
    var lastName: String? = null
    var bio: String? = null
    var heightInCm: Int? = null
    var genderPresentation: List<String>? = null
    var genderReductive: List<String>? = null
    var ethnicity: List<String>? = null
    var interests: List<String>? = null
    var religion: List<String>? = null
    var politics: String? = null
    var aboutMe: String? = null
    var lookingFor: String? = null
    var education: String? = null
    var work: String? = null
    var hasKids: String? = null
    var wantsKids: String? = null
    var jobTitle: String? = null
    var jobCompany: String? = null
    var relationshipStatus: String? = null
    var relationshipType: List<String>? = null
    var sexualRole: List<String>? = null
    var astrologicalSign: String? = null
    var educationLevel: String? = null
    var drinking: String? = null
    var intent: List<String>? = null
    var smoking: String? = null
    var marijuana: String? = null
    var bodyType: String? = null
    var exercise: String? = null
    var pets: List<String>? = null
    var languagesSpoken: List<String>? = null
    var incomingLikeRate: Float? = null
    var outgoingLikeRate: Float? = null
    var hasActiveSubscription: Boolean? = null
    var thirdPartyConsent: Boolean? = null
    var targetedConsent: Boolean? = null
    // Bit i of mask0 tracks table index i, and bit i−32 of mask1 tracks index i. Starting at -1
    // sets every bit, and a set bit means the property was not seen. Only indices 4–37 ever clear
    // their bit, so the bits for indices 0–3 and 38–40 stay set.
    var mask0 = -1
    var mask1 = -1
    while (reader.hasNext()) {
      // selectName returns the table index for a known name and -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext/selectName would
          // land on that value instead of the next key.
          reader.skipValue()
        }
        0 -> {
          birthday = stringAdapter.fromJson(reader)
          if (birthday == null) {
            throw Util.unexpectedNull(
                "birthday", "birthday", reader)
          }
        }
        1 -> {
          photos = listOfWebPhotoAdapter.fromJson(reader)
          if (photos == null) {
            throw Util.unexpectedNull("photos",
                "photos", reader)
          }
        }
        2 -> {
          preferences = webPreferencesAdapter.fromJson(reader)
          if (preferences == null) {
            throw Util.unexpectedNull(
                "preferences", "preferences", reader)
          }
        }
        3 -> {
          location = webLocationAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull(
                "location", "location", reader)
          }
        }
        4 -> {
          selectedLocation = listOfWebLocationAdapter.fromJson(reader)
          if (selectedLocation == null) {
            throw Util.unexpectedNull(
                "selectedLocation", "selectedLocation", reader)
          }
          // 0xffffffef is all ones except 0x10, so this clears bit 4, which pairs with table index
          // 4. The constructor called with the masks relies on that pairing.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // A nullable field clears its bit even when the JSON value is null. An explicit null
          // therefore replaces the default, while a missing key keeps the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          heightInCm = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // genderPresentation is non-null but has a default. A JSON null throws, while an absent
        // key leaves bit 9 set so the default applies.
        9 -> {
          genderPresentation = listOfStringAdapter.fromJson(reader)
          if (genderPresentation == null) {
            throw Util.unexpectedNull(
                "genderPresentation", "gender_presentation", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // Unlike the neighbouring list fields, gender_reductive is nullable, so a null is kept
          // and no unexpectedNull check is made.
          genderReductive = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          ethnicity = listOfStringAdapter.fromJson(reader)
          if (ethnicity == null) {
            throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          interests = listOfStringAdapter.fromJson(reader)
          if (interests == null) {
            throw Util.unexpectedNull(
                "interests", "interests", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          religion = listOfStringAdapter.fromJson(reader)
          if (religion == null) {
            throw Util.unexpectedNull(
                "religion", "religion", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          politics = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          aboutMe = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          lookingFor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          education = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          work = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          hasKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          wantsKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          jobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          jobCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          relationshipStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          relationshipType = listOfStringAdapter.fromJson(reader)
          if (relationshipType == null) {
            throw Util.unexpectedNull("relationshipType", "relationship_type", reader)
          }
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          sexualRole = listOfStringAdapter.fromJson(reader)
          if (sexualRole == null) {
            throw Util.unexpectedNull(
                "sexualRole", "sexual_role", reader)
          }
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          astrologicalSign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          educationLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          drinking = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          intent = listOfStringAdapter.fromJson(reader)
          if (intent == null) {
            throw Util.unexpectedNull("intent", "intent", reader)
          }
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          smoking = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          marijuana = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the Int sign bit. 0x7fffffff already fits in Int, so unlike the other masks
          // it needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          bodyType = nullableStringAdapter.fromJson(reader)
          // Index 32 moves to mask1: indices 32–37 map to mask1 bits 0–5, so 0xfffffffe clears bit
          // 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          exercise = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          pets = listOfStringAdapter.fromJson(reader)
          if (pets == null) {
            throw Util.unexpectedNull("pets", "pets", reader)
          }
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          languagesSpoken = listOfStringAdapter.fromJson(reader)
          if (languagesSpoken == null) {
            throw Util.unexpectedNull("languagesSpoken", "languages_spoken", reader)
          }
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          incomingLikeRate = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          outgoingLikeRate = nullableFloatAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          // No mask bit is touched for indices 38–40, because these flags have no default. Whether
          // they are present is checked only when the object is built.
          hasActiveSubscription = booleanAdapter.fromJson(reader)
          if (hasActiveSubscription == null) {
            throw Util.unexpectedNull("hasActiveSubscription", "has_active_subscription", reader)
          }
        }
        39 -> {
          thirdPartyConsent = booleanAdapter.fromJson(reader)
          if (thirdPartyConsent == null) {
            throw Util.unexpectedNull("thirdPartyConsent", "third_party_consent", reader)
          }
        }
        40 -> {
          targetedConsent = booleanAdapter.fromJson(reader)
          if (targetedConsent == null) {
            throw Util.unexpectedNull("targetedConsent", "targeted_consent", reader)
          }
        }
      }
    }
    reader.endObject()
    // mask0 bits 0–3 are never cleared, so mask0 equals 0xF exactly when indices 4–31 were all
    // present. mask1 equals 0xFFFFFFC0 exactly when its bits 0–5 (indices 32–37) were cleared.
    // Example: if only bio is omitted, bit 7 stays set and mask0 is 0x8F, so the reflective path
    // below is taken.
    if (mask0 == 0xF && mask1 == 0xFFFFFFC0.toInt()) {
      // On this path the masks prove every defaulted key was read. Each non-null list was
      // null-checked when it was read, so the casts hold. Required fields still go through
      // missingProperty.
      return WebProfile(
          birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
          photos = photos ?: throw Util.missingProperty("photos", "photos", reader),
          preferences = preferences ?: throw Util.missingProperty(
              "preferences", "preferences", reader),
          location = location ?: throw Util.missingProperty(
              "location", "location", reader),
          selectedLocation = selectedLocation as List<WebLocation>,
          firstName = firstName,
          lastName = lastName,
          bio = bio,
          heightInCm = heightInCm,
          genderPresentation = genderPresentation as List<String>,
          genderReductive = genderReductive,
          ethnicity = ethnicity as List<String>,
          interests = interests as List<String>,
          religion = religion as List<String>,
          politics = politics,
          aboutMe = aboutMe,
          lookingFor = lookingFor,
          education = education,
          work = work,
          hasKids = hasKids,
          wantsKids = wantsKids,
          jobTitle = jobTitle,
          jobCompany = jobCompany,
          relationshipStatus = relationshipStatus,
          relationshipType = relationshipType as List<String>,
          sexualRole = sexualRole as List<String>,
          astrologicalSign = astrologicalSign,
          educationLevel = educationLevel,
          drinking = drinking,
          intent = intent as List<String>,
          smoking = smoking,
          marijuana = marijuana,
          bodyType = bodyType,
          exercise = exercise,
          pets = pets as List<String>,
          languagesSpoken = languagesSpoken as List<String>,
          incomingLikeRate = incomingLikeRate,
          outgoingLikeRate = outgoingLikeRate,
          hasActiveSubscription = hasActiveSubscription ?: throw Util.missingProperty(
              "hasActiveSubscription", "has_active_subscription", reader),
          thirdPartyConsent = thirdPartyConsent ?: throw Util.missingProperty(
              "thirdPartyConsent", "third_party_consent", reader),
          targetedConsent = targetedConsent ?: throw Util.missingProperty(
              "targetedConsent", "targeted_consent", reader)
      )
    }
    // The volatile field is read once into a local so that the null check and the later use see
    // the same reference.
    val localConstructorRef = this.constructorRef
    // These types must match the WebProfile constructor that accepts default masks. That means the
    // 41 property types in declaration order, with primitive boolean for the three flags and boxed
    // types for the nullable numbers. They are followed by two Int masks, because 41 bits need two
    // 32-bit words, and then the marker class. Any mismatch makes getDeclaredConstructor throw
    // NoSuchMethodException.
    val constructorRef = localConstructorRef ?: WebProfile::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        WebPreferences::class.java,
        WebLocation::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        List::class.java,
        Float::class.javaObjectType,
        Float::class.javaObjectType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Defaulted properties that were not seen are passed as null. Their set mask bits make the
    // constructor use the declared defaults instead. Required fields still throw missingProperty
    // here, and the trailing null fills the marker parameter.
    return constructorRef.newInstance(
        birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
        photos ?: throw Util.missingProperty("photos", "photos", reader),
        preferences ?: throw Util.missingProperty(
            "preferences", "preferences", reader),
        location ?: throw Util.missingProperty("location",
            "location", reader),
        selectedLocation,
        firstName,
        lastName,
        bio,
        heightInCm,
        genderPresentation,
        genderReductive,
        ethnicity,
        interests,
        religion,
        politics,
        aboutMe,
        lookingFor,
        education,
        work,
        hasKids,
        wantsKids,
        jobTitle,
        jobCompany,
        relationshipStatus,
        relationshipType,
        sexualRole,
        astrologicalSign,
        educationLevel,
        drinking,
        intent,
        smoking,
        marijuana,
        bodyType,
        exercise,
        pets,
        languagesSpoken,
        incomingLikeRate,
        outgoingLikeRate,
        hasActiveSubscription ?: throw Util.missingProperty("hasActiveSubscription",
            "has_active_subscription", reader),
        thirdPartyConsent ?: throw Util.missingProperty(
            "thirdPartyConsent", "third_party_consent", reader),
        targetedConsent ?: throw Util.missingProperty("targetedConsent",
            "targeted_consent", reader),
        mask0, mask1, null
    )
  }

  /**
   * Writes every property in the same order and under the same JSON names as the options table, so
   * each key emitted is one fromJson recognises. Nullable properties are handed to their adapters
   * even when null.
   */
  override fun toJson(writer: JsonWriter, value_: WebProfile?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is opened before any names are written and closed only after the last flag, so
    // the written names stay paired with the values that follow them.
    writer.beginObject()
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("photos")
    listOfWebPhotoAdapter.toJson(writer, value_.photos)
    writer.name("preferences")
    webPreferencesAdapter.toJson(writer, value_.preferences)
    writer.name("location")
    webLocationAdapter.toJson(writer, value_.location)
    // This key stays camelCase, matching entry 4 of the options table, while its neighbours use
    // snake_case.
    writer.name("selectedLocation")
    listOfWebLocationAdapter.toJson(writer, value_.selectedLocation)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("height_in_cm")
    nullableIntAdapter.toJson(writer, value_.heightInCm)
    writer.name("gender_presentation")
    listOfStringAdapter.toJson(writer, value_.genderPresentation)
    writer.name("gender_reductive")
    nullableListOfStringAdapter.toJson(writer, value_.genderReductive)
    writer.name("ethnicity")
    listOfStringAdapter.toJson(writer, value_.ethnicity)
    writer.name("interests")
    listOfStringAdapter.toJson(writer, value_.interests)
    writer.name("religion")
    listOfStringAdapter.toJson(writer, value_.religion)
    writer.name("politics")
    nullableStringAdapter.toJson(writer, value_.politics)
    writer.name("about_me")
    nullableStringAdapter.toJson(writer, value_.aboutMe)
    writer.name("looking_for")
    nullableStringAdapter.toJson(writer, value_.lookingFor)
    writer.name("education")
    nullableStringAdapter.toJson(writer, value_.education)
    writer.name("work")
    nullableStringAdapter.toJson(writer, value_.work)
    writer.name("has_kids")
    nullableStringAdapter.toJson(writer, value_.hasKids)
    writer.name("wants_kids")
    nullableStringAdapter.toJson(writer, value_.wantsKids)
    writer.name("job_title")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("job_company")
    nullableStringAdapter.toJson(writer, value_.jobCompany)
    writer.name("relationship_status")
    nullableStringAdapter.toJson(writer, value_.relationshipStatus)
    writer.name("relationship_type")
    listOfStringAdapter.toJson(writer, value_.relationshipType)
    writer.name("sexual_role")
    listOfStringAdapter.toJson(writer, value_.sexualRole)
    writer.name("astrological_sign")
    nullableStringAdapter.toJson(writer, value_.astrologicalSign)
    // The JSON key highest_education differs from the property name educationLevel. It must stay
    // equal to entry 27 of options, or the written value would be skipped when read back.
    writer.name("highest_education")
    nullableStringAdapter.toJson(writer, value_.educationLevel)
    writer.name("drinking")
    nullableStringAdapter.toJson(writer, value_.drinking)
    writer.name("intent")
    listOfStringAdapter.toJson(writer, value_.intent)
    writer.name("smoking")
    nullableStringAdapter.toJson(writer, value_.smoking)
    writer.name("marijuana")
    nullableStringAdapter.toJson(writer, value_.marijuana)
    writer.name("body_type")
    nullableStringAdapter.toJson(writer, value_.bodyType)
    writer.name("exercise")
    nullableStringAdapter.toJson(writer, value_.exercise)
    writer.name("pets")
    listOfStringAdapter.toJson(writer, value_.pets)
    writer.name("languages_spoken")
    listOfStringAdapter.toJson(writer, value_.languagesSpoken)
    writer.name("incoming_like_rate")
    nullableFloatAdapter.toJson(writer, value_.incomingLikeRate)
    writer.name("outgoing_like_rate")
    nullableFloatAdapter.toJson(writer, value_.outgoingLikeRate)
    writer.name("has_active_subscription")
    // The three flags are non-null Booleans, so a value is always written for them. fromJson in
    // turn rejects null or missing values for these keys.
    booleanAdapter.toJson(writer, value_.hasActiveSubscription)
    writer.name("third_party_consent")
    booleanAdapter.toJson(writer, value_.thirdPartyConsent)
    writer.name("targeted_consent")
    booleanAdapter.toJson(writer, value_.targetedConsent)
    // The object is closed only after the last of the 41 properties has been written.
    writer.endObject()
  }
}
