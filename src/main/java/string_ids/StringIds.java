package string_ids;

/**
 * String IDs for android
 *
 */
public final class StringIds
{
    /**
     * App String ID
     */
    public static final int appStringId;

    /**
     * This is assigned here rather than at declaration, so callers read it at run time and it is
     * not inlined.
     */
    static
    {
        appStringId = 2131952770;
    }
}
