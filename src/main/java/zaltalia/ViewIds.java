package zaltalia;

/**
 * View IDs for android
 *
 */
public final class ViewIds
{
    /**
     * Primary View ID
     */
    public static final int primaryViewId;

    /**
     * Secondary View ID
     */
    public static final int secondaryViewId;

    /**
     * These are assigned here rather than at declaration, so callers read them at run time instead
     * of inlining the numbers.
     */
    static
    {
        primaryViewId = 2131363210;
        secondaryViewId = 2131363725;
    }
}
