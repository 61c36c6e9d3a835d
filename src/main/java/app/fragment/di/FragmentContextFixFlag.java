/*
 * Reads the @DisableFragmentGetContextFix flag from a set of Boolean values bound in the
 * application component, reached through the nested DisableFragmentGetContextFixBinding entry
 * point.
 */
package app.fragment.di;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;

public final class FragmentContextFixFlag {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> daggerhiltflagvalues =
                EntryPointAccessors.fromApplication(
                        context,
                        FragmentContextFixFlag.DisableFragmentGetContextFixBinding.class)
                        .getFlags();
        // Two or more bound values fail with IllegalStateException: {true, false} throws, {}
        // returns true and {false} returns false.
        Preconditions.checkState(
                daggerhiltflagvalues.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Defaults to true when no flag value is bound.
        if (daggerhiltflagvalues.isEmpty()) {
            return true;
        }
        return daggerhiltflagvalues.iterator().next();
    }

    public interface DisableFragmentGetContextFixBinding {
        Set<Boolean> getFlags();
    }
}
