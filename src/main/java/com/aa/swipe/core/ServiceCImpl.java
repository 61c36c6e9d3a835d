package com.aa.swipe.core;

/**
 * The fragment component takes this on; InjectableFragment calls it once per fragment to fill the
 * fields of BaseFragment and those of the fragment's own class.
 */
public interface ServiceCImpl {
    void injectBaseFragment(BaseFragment baseFragment);

    /** The dialog base's injection; the fragment component overrides it where a dialog has fields. */
    default void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
    }
}
