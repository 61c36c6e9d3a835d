package app.networkparams

/**
 * The app's identity on the backend, sent with its requests: user agent, platform and vendor keys,
 * and site code.
 */
interface NetworkParamsProvider {
    val userAgentId: String
    val platformKey: String
    val vendorKey: String
    val siteCode: Int
}
