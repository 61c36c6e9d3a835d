/*
 * Converts a DomainGeneralFactors value to and from a JSON object with Moshi. Each property maps
 * to one JSON member and has a child adapter built once in the constructor. Reading walks the
 * object a single time and hands each known name to its child adapter. Two int bitmasks record
 * which properties that have constructor defaults were seen. Required properties fail at once on
 * an explicit null, and again at the end if absent. If every defaultable property appeared, the
 * Kotlin constructor is called directly; otherwise the synthetic defaults constructor is found by
 * reflection, cached, and called with the masks. Writing emits all forty names in one fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Each child adapter is created once per instance from the given Moshi, so one adapter can serve
 * many reads and writes. The only mutable state is the cached constructor.
 */
class DomainGeneralFactorsJsonAdapter(moshi: Moshi) : JsonAdapter<DomainGeneralFactors>() {

  /**
   * A name's position here is three things at once: the index selectName returns, the parameter
   * position in the DomainGeneralFactors constructor, and the bit position in the fromJson masks
   * (indexes 0 to 31 in mask0, 32 to 39 in mask1). Inserting or reordering a name shifts all
   * three, and the when branches, the mask constants and the reflective parameter list must be
   * changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "birthDate",
    "platform",
    "device",
    "deviceOSVersion",
    "sensitiveFactorsEnabled",
    "pushNotificationStatus",
    "preferences",
    "photos",
    "impreciseLocation",
    "impreciseSelectedLocation",
    "regDate",
    "heightInCm",
    "hasActiveSubscription",
    "incomingLikeRate",
    "outgoingLikeRate",
    "thirdPartyConsent",
    "targetedConsent",
    "firstName",
    "lastName",
    "bio",
    "aboutMe",
    "lookingFor",
    "education",
    "work",
    "hasKids",
    "wantsKids",
    "jobTitle",
    "jobCompany",
    "relationshipStatus",
    "relationshipType",
    "astrologicalSign",
    "highestEducation",
    "intent",
    "bodyType",
    "exercise",
    "genderReductive",
    "genderPresentation",
    "pets",
    "languagesSpoken",
    "interests",
  )

  /**
   * Read for birthDate only, and fromJson rejects a null result. regDate has its own
   * nullableInstantAdapter.
   */
  private val instantAdapter: JsonAdapter<Instant?> = MoshiAdapters.adapter(moshi, Instant::class.java,
      "birthDate", "adapter(...)")

  /**
   * Shared by platform, device and deviceOSVersion, the three strings fromJson rejects when null.
   * Optional strings go through nullableStringAdapter instead.
   */
  private val stringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java,
      "platform", "adapter(...)")

  /**
   * Requested for the primitive boolean type, matching the primitive boolean slots in the
   * reflective constructor signature. fromJson throws if it yields null for any of the four flags
   * it reads.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaPrimitiveType!!, "sensitiveFactorsEnabled", "adapter(...)")

  /**
   * Used for every optional string property. A JSON null is stored as is, and reading the member
   * only clears that property's mask bit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "pushNotificationStatus", "adapter(...)")

  /**
   * preferences is required, so fromJson throws unexpectedNull if this adapter returns null.
   */
  private val domainGeneralPreferencesAdapter: JsonAdapter<DomainGeneralPreferences?> =
      MoshiAdapters.adapter(moshi, DomainGeneralPreferences::class.java, "preferences", "adapter(...)")

  /**
   * photos has a constructor default, yet an explicit null is still rejected. So this adapter's
   * result is both null-checked and used to clear bit 7.
   */
  private val listOfDomainPhotoAdapter: JsonAdapter<List<DomainPhoto>?> = MoshiGenericAdapters.adapter(moshi,
      Types.newParameterizedType(List::class.java, DomainPhoto::class.java), "photos", "adapter(...)")

  /**
   * impreciseLocation is required and checked for null, while the list-valued
   * impreciseSelectedLocation below is optional and may stay null.
   */
  private val domainLocationAdapter: JsonAdapter<DomainLocation?> =
      MoshiAdapters.adapter(moshi, DomainLocation::class.java, "impreciseLocation", "adapter(...)")

  private val nullableListOfDomainLocationAdapter: JsonAdapter<List<DomainLocation>?> =
      MoshiGenericAdapters.adapter(moshi,
      Types.newParameterizedType(List::class.java, DomainLocation::class.java),
      "impreciseSelectedLocation", "adapter(...)")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = MoshiAdapters.adapter(moshi,
      Instant::class.java, "regDate", "adapter(...)")

  /**
   * Requested for the boxed Float type so that heightInCm, incomingLikeRate and outgoingLikeRate
   * can hold null. This matches the Float object slots in the reflective signature.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = MoshiAdapters.adapter(moshi,
      Float::class.javaObjectType, "heightInCm", "adapter(...)")

  /**
   * Shared by relationshipType, intent, genderReductive, genderPresentation, pets, languagesSpoken
   * and interests. All of these are optional and keep null when the JSON holds null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = MoshiGenericAdapters.adapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "relationshipType", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<DomainGeneralFactors>? = null

  override fun toString(): String = StringLookup.build(42, "GeneratedJsonAdapter(DomainGeneralFactors)")

  /**
   * Reads one JSON object and either returns a DomainGeneralFactors or throws. Locals stay null
   * until their name appears, and a repeated name overwrites the earlier value. An explicit null
   * for a required property throws unexpectedNull at once. A required name that never appears
   * throws missingProperty only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): DomainGeneralFactors {
    var birthDate: Instant? = null
    var platform: String? = null
    var device: String? = null
    var deviceOSVersion: String? = null
    var sensitiveFactorsEnabled: Boolean? = null
    var pushNotificationStatus: String? = null
    var preferences: DomainGeneralPreferences? = null
    var photos: List<DomainPhoto>? = null
    var impreciseLocation: DomainLocation? = null
    var impreciseSelectedLocation: List<DomainLocation>? = null
    var regDate: Instant? = null
    var heightInCm: Float? = null
    var hasActiveSubscription: Boolean? = null
    var incomingLikeRate: Float? = null
    var outgoingLikeRate: Float? = null
    var thirdPartyConsent: Boolean? = null
    var targetedConsent: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var bio: String? = null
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
    var astrologicalSign: String? = null
    var highestEducation: String? = null
    var intent: List<String>? = null
    var bodyType: String? = null
    var exercise: String? = null
    var genderReductive: List<String>? = null
    var genderPresentation: List<String>? = null
    var pets: List<String>? = null
    var languagesSpoken: List<String>? = null
    var interests: List<String>? = null
    // Both masks start with all 32 bits set, meaning "use the default" for every parameter.
    // Reading a defaultable property clears the bit at its parameter position, so any bit still
    // set at the end marks a property absent from the JSON.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name and its whole value, nested content included, are consumed without
          // touching any local or mask. Extra members therefore never fail the read.
          reader.skipValue()
        }
        0 -> {
          // Required-property pattern: there is no default, so no mask bit is cleared. A JSON null
          // is rejected here instead of reaching a non-null constructor parameter.
          birthDate = instantAdapter.fromJson(reader)
          if (birthDate == null) {
              throw Util.unexpectedNull("birthDate", "birthDate", reader)
          }
        }
        1 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
              throw Util.unexpectedNull("platform", "platform", reader)
          }
        }
        2 -> {
          device = stringAdapter.fromJson(reader)
          if (device == null) {
              throw Util.unexpectedNull("device", "device", reader)
          }
        }
        3 -> {
          deviceOSVersion = stringAdapter.fromJson(reader)
          if (deviceOSVersion == null) {
              throw Util.unexpectedNull("deviceOSVersion", "deviceOSVersion", reader)
          }
        }
        4 -> {
          sensitiveFactorsEnabled = booleanAdapter.fromJson(reader)
          if (sensitiveFactorsEnabled == null) {
              throw Util.unexpectedNull("sensitiveFactorsEnabled", "sensitiveFactorsEnabled", reader)
          }
        }
        5 -> {
          pushNotificationStatus = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf has only bit 5 cleared, matching pushNotificationStatus at index 5. The AND
          // marks the property as supplied even when the value read is null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          preferences = domainGeneralPreferencesAdapter.fromJson(reader)
          if (preferences == null) {
              throw Util.unexpectedNull("preferences", "preferences", reader)
          }
        }
        7 -> {
          photos = listOfDomainPhotoAdapter.fromJson(reader)
          if (photos == null) {
              throw Util.unexpectedNull("photos", "photos", reader)
          }
          // Bit 7 is cleared only after the null check passes, so a cleared bit 7 guarantees
          // photos holds a non-null list.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          impreciseLocation = domainLocationAdapter.fromJson(reader)
          if (impreciseLocation == null) {
              throw Util.unexpectedNull("impreciseLocation", "impreciseLocation", reader)
          }
        }
        9 -> {
          impreciseSelectedLocation = nullableListOfDomainLocationAdapter.fromJson(reader)
          // impreciseSelectedLocation is index 9, so 0xfffffdff clears bit 9 whether the list read
          // is null or not.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          regDate = nullableInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          heightInCm = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          hasActiveSubscription = booleanAdapter.fromJson(reader)
          if (hasActiveSubscription == null) {
              throw Util.unexpectedNull("hasActiveSubscription", "hasActiveSubscription", reader)
          }
        }
        13 -> {
          incomingLikeRate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          outgoingLikeRate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          thirdPartyConsent = booleanAdapter.fromJson(reader)
          if (thirdPartyConsent == null) {
              throw Util.unexpectedNull("thirdPartyConsent", "thirdPartyConsent", reader)
          }
        }
        16 -> {
          targetedConsent = booleanAdapter.fromJson(reader)
          if (targetedConsent == null) {
              throw Util.unexpectedNull("targetedConsent", "targetedConsent", reader)
          }
        }
        17 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          aboutMe = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          lookingFor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          education = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          work = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          hasKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          wantsKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          jobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          jobCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          relationshipStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          relationshipType = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          astrologicalSign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          highestEducation = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so the constant that clears it, 0x7fffffff, already fits in an
          // Int and needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          intent = nullableListOfStringAdapter.fromJson(reader)
          // Parameters from index 32 on use mask1 at bit position index minus 32. For example,
          // intent at index 32 clears bit 0 and interests at index 39 clears bit 7.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          bodyType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          exercise = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          genderReductive = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          genderPresentation = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          pets = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          languagesSpoken = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          interests = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // No branch clears the bits of the required parameters, 0-4, 6, 8, 12, 15 and 16, which
    // together give 0x0001915f. mask1 keeps only its upper 24 bits, which no branch clears. So
    // this test is true only when every defaultable property appeared, and the photos cast is
    // sound because bit 7 is cleared only after its null check. Example: an object lacking only
    // bio leaves bit 19 set, making mask0 0x0009915f, and the reflective path runs.
    if (mask0 == 0x0001915f && mask1 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DomainGeneralFactors(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        deviceOSVersion = deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion", "deviceOSVersion", reader),
        sensitiveFactorsEnabled = sensitiveFactorsEnabled ?: throw Util.missingProperty("sensitiveFactorsEnabled", "sensitiveFactorsEnabled", reader),
        pushNotificationStatus = pushNotificationStatus,
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
        photos = photos as List<DomainPhoto>,
        impreciseLocation = impreciseLocation ?: throw Util.missingProperty("impreciseLocation", "impreciseLocation", reader),
        impreciseSelectedLocation = impreciseSelectedLocation,
        regDate = regDate,
        heightInCm = heightInCm,
        hasActiveSubscription = hasActiveSubscription ?: throw Util.missingProperty("hasActiveSubscription", "hasActiveSubscription", reader),
        incomingLikeRate = incomingLikeRate,
        outgoingLikeRate = outgoingLikeRate,
        thirdPartyConsent = thirdPartyConsent ?: throw Util.missingProperty("thirdPartyConsent", "thirdPartyConsent", reader),
        targetedConsent = targetedConsent ?: throw Util.missingProperty("targetedConsent", "targetedConsent", reader),
        firstName = firstName,
        lastName = lastName,
        bio = bio,
        aboutMe = aboutMe,
        lookingFor = lookingFor,
        education = education,
        work = work,
        hasKids = hasKids,
        wantsKids = wantsKids,
        jobTitle = jobTitle,
        jobCompany = jobCompany,
        relationshipStatus = relationshipStatus,
        relationshipType = relationshipType,
        astrologicalSign = astrologicalSign,
        highestEducation = highestEducation,
        intent = intent,
        bodyType = bodyType,
        exercise = exercise,
        genderReductive = genderReductive,
        genderPresentation = genderPresentation,
        pets = pets,
        languagesSpoken = languagesSpoken,
        interests = interests
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DomainGeneralFactors> = this.constructorRef
          ?: DomainGeneralFactors::class.java.getDeclaredConstructor(Instant::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, DomainGeneralPreferences::class.java,
          List::class.java, DomainLocation::class.java, List::class.java, Instant::class.java,
          Float::class.javaObjectType, Boolean::class.javaPrimitiveType, Float::class.javaObjectType,
          Float::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the forty properties in constructor order, then both masks, then a null
      // marker, matching the parameter types looked up just above. Kotlin's defaults constructor
      // uses the declared default for each parameter whose bit is still set, so absent properties
      // get their defaults. Required properties are still null-checked first, and the Boolean
      // values fill the primitive boolean slots.
      return localConstructor.newInstance(
          birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          device ?: throw Util.missingProperty("device", "device", reader),
          deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion", "deviceOSVersion", reader),
          sensitiveFactorsEnabled ?: throw Util.missingProperty("sensitiveFactorsEnabled", "sensitiveFactorsEnabled", reader),
          pushNotificationStatus,
          preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
          photos,
          impreciseLocation ?: throw Util.missingProperty("impreciseLocation", "impreciseLocation", reader),
          impreciseSelectedLocation,
          regDate,
          heightInCm,
          hasActiveSubscription ?: throw Util.missingProperty("hasActiveSubscription", "hasActiveSubscription", reader),
          incomingLikeRate,
          outgoingLikeRate,
          thirdPartyConsent ?: throw Util.missingProperty("thirdPartyConsent", "thirdPartyConsent", reader),
          targetedConsent ?: throw Util.missingProperty("targetedConsent", "targetedConsent", reader),
          firstName,
          lastName,
          bio,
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
          astrologicalSign,
          highestEducation,
          intent,
          bodyType,
          exercise,
          genderReductive,
          genderPresentation,
          pets,
          languagesSpoken,
          interests,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes value_ as one JSON object. Each name is emitted in options order, and its value, null
   * included, goes to the same child adapter fromJson uses for that property. A null value_ throws
   * instead of writing a JSON null; the message points to nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: DomainGeneralFactors?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No property is skipped based on its value. Each name call is followed by exactly one value
    // write, which JsonWriter requires before the next name.
    writer.beginObject()
    writer.name("birthDate")
    instantAdapter.toJson(writer, value_.birthDate)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("deviceOSVersion")
    stringAdapter.toJson(writer, value_.deviceOSVersion)
    writer.name("sensitiveFactorsEnabled")
    booleanAdapter.toJson(writer, value_.sensitiveFactorsEnabled)
    writer.name("pushNotificationStatus")
    nullableStringAdapter.toJson(writer, value_.pushNotificationStatus)
    writer.name("preferences")
    domainGeneralPreferencesAdapter.toJson(writer, value_.preferences)
    writer.name("photos")
    listOfDomainPhotoAdapter.toJson(writer, value_.photos)
    writer.name("impreciseLocation")
    domainLocationAdapter.toJson(writer, value_.impreciseLocation)
    writer.name("impreciseSelectedLocation")
    nullableListOfDomainLocationAdapter.toJson(writer, value_.impreciseSelectedLocation)
    writer.name("regDate")
    nullableInstantAdapter.toJson(writer, value_.regDate)
    writer.name("heightInCm")
    nullableFloatAdapter.toJson(writer, value_.heightInCm)
    writer.name("hasActiveSubscription")
    booleanAdapter.toJson(writer, value_.hasActiveSubscription)
    writer.name("incomingLikeRate")
    nullableFloatAdapter.toJson(writer, value_.incomingLikeRate)
    writer.name("outgoingLikeRate")
    nullableFloatAdapter.toJson(writer, value_.outgoingLikeRate)
    writer.name("thirdPartyConsent")
    booleanAdapter.toJson(writer, value_.thirdPartyConsent)
    writer.name("targetedConsent")
    booleanAdapter.toJson(writer, value_.targetedConsent)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("aboutMe")
    nullableStringAdapter.toJson(writer, value_.aboutMe)
    writer.name("lookingFor")
    nullableStringAdapter.toJson(writer, value_.lookingFor)
    writer.name("education")
    nullableStringAdapter.toJson(writer, value_.education)
    writer.name("work")
    nullableStringAdapter.toJson(writer, value_.work)
    writer.name("hasKids")
    nullableStringAdapter.toJson(writer, value_.hasKids)
    writer.name("wantsKids")
    nullableStringAdapter.toJson(writer, value_.wantsKids)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("jobCompany")
    nullableStringAdapter.toJson(writer, value_.jobCompany)
    writer.name("relationshipStatus")
    nullableStringAdapter.toJson(writer, value_.relationshipStatus)
    writer.name("relationshipType")
    nullableListOfStringAdapter.toJson(writer, value_.relationshipType)
    writer.name("astrologicalSign")
    nullableStringAdapter.toJson(writer, value_.astrologicalSign)
    writer.name("highestEducation")
    nullableStringAdapter.toJson(writer, value_.highestEducation)
    writer.name("intent")
    nullableListOfStringAdapter.toJson(writer, value_.intent)
    writer.name("bodyType")
    nullableStringAdapter.toJson(writer, value_.bodyType)
    writer.name("exercise")
    nullableStringAdapter.toJson(writer, value_.exercise)
    writer.name("genderReductive")
    nullableListOfStringAdapter.toJson(writer, value_.genderReductive)
    writer.name("genderPresentation")
    nullableListOfStringAdapter.toJson(writer, value_.genderPresentation)
    writer.name("pets")
    nullableListOfStringAdapter.toJson(writer, value_.pets)
    writer.name("languagesSpoken")
    nullableListOfStringAdapter.toJson(writer, value_.languagesSpoken)
    writer.name("interests")
    nullableListOfStringAdapter.toJson(writer, value_.interests)
    // Closes the object opened above. An exception from any child adapter stops the write before
    // this point, leaving the object open in the writer.
    writer.endObject()
  }
}
