package app.config.factory;

/**
 * Resources to privacy
 *
 */
public final class PrivacyResources
{
    /**
     * The private constructor keeps other classes from creating instances.
     */
    private PrivacyResources()
    {
        // empty
    }

    /**
     * privacy_resp_sample raw resource id
     */
    public static final int privacy_resp_sample;

    /**
     * This is set here rather than at declaration, so callers read it at run time and it is not
     * inlined.
     */
    static
    {
        privacy_resp_sample = 2131886593;
    }
}
