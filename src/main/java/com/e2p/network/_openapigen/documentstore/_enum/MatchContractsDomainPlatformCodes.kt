/*
 * Converts the numeric codes of MatchContractsDomainPlatformCodes to and from named enum entries,
 * carrying each entry on the wire as its int value rather than its name. The class annotation
 * routes kotlinx serialization to the nested Serializer object. Serializer reads an int and scans
 * the entries for a match, and writes an entry's int back out. Ints without an entry decode to
 * null, and a null value writes nothing.
 */
package com.e2p.network._openapigen.documentstore._enum

import com.e2p.network._openapigen.generics.IntEnum

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Without this annotation kotlinx would serialize the enum by entry name, not by the int code.
 */
@Serializable(with = MatchContractsDomainPlatformCodes.Serializer::class)
enum class MatchContractsDomainPlatformCodes(override val value: Int) : IntEnum {
    /**
     * Codes are sparse and independent of declaration order, so entries can be reordered freely,
     * but changing a number changes what is sent and accepted.
     */
    MatchCore(0),
    IPhone(1),
    Android(6),
    MatchcomWebMonitor(19),
    MobileWeb(24),
    ConversionSquared(32),
    MatchCSA(39),
    MatchComWebsite(47),
    Coreweb(49),
    LatAmIPhone(53),
    LatAmIPad(54),
    LatAmAndroid(55),
    MatchAffinityCommunityApi(64),
    ModernMobileWeb(67),
    AndroidSwipe(76),
    MatchWatch(81),
    NodeKafkaRtnBridge(82),
    KafkaMessageTransformer(83),
    CoreApiAdmin(85),
    PlentyofFish(86),
    MatchAppleTV(89),
    RegistrationMicroSite(90),
    MavenMicrosite(91),
    ExpertsAdminMicrosite(92),
    StirIPhone(93),
    StirAndroid(94),
    OTAndroid(95),
    OTiPhone(96),
    BPMAndroid(97),
    BPMiPhone(98),
    BillingService(99),
    FraudService(100),
    CRMService(101),
    WebChatService(102),
    ProjectDocker(103),
    BSTJobService(105),
    AffinityAndroid(106),
    AffinityiPhone(107),
    PaymentService(108),
    OkCupidAndroid(110),
    OkCupidiPhone(111),
    OkCupidDesktop(112),
    OkCupidMobileWeb(113),
    ThirdPartyIntegration(114),
    MiscMatchService(115),
    MatchGroupSafetyApplication(116),
    DLPSnapshotTool(117),
    BillingJobService(118),
    OkCupidAPI(119),
    CoreWebCheckoutMicrosite(120),
    Nova(121),
    POFAndroid(122),
    POFiPhone(123),
    POFDesktop(124),
    POFMobileWeb(125),
    E2Billing(126),
    DockerRolodexService(127),
    AffinityRateCardPresentation(128),
    PromoDiscount(129),
    Dev(255),

    ;

    /**
     * Encodes entries by their int value; unknown values decode to null.
     */
    object Serializer : KSerializer<MatchContractsDomainPlatformCodes?> {
        /**
         * The descriptor's name is the class simple name plus "Int", giving
         * "MatchContractsDomainPlatformCodesInt".
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(MatchContractsDomainPlatformCodes::class.simpleName + "Int", PrimitiveKind.INT)

        override fun deserialize(decoder: Decoder): MatchContractsDomainPlatformCodes? {
            val decoded = decoder.decodeInt()
            // Linear scan in declaration order; codes are distinct, so at most one entry matches,
            // e.g. 6 gives Android.
            for (codes in values()) {
                if (codes.value == decoded) {
                    return codes
                }
            }
            // An int with no entry, such as 2, yields null instead of throwing.
            return null
        }

        override fun serialize(encoder: Encoder, value: MatchContractsDomainPlatformCodes?) {
            // When the value is null the encoder is never called.
            if (value != null) {
                encoder.encodeInt(value.value)
            }
        }
    }
}
