package distancetoast

/**
 * What the distance interrupter shows or dismisses next (DistanceInterrupterViewModel's command;
 * MainActivity shows the toast, DistanceInterrupterDialogFragment the dialog).
 */
enum class InterstitialEvent {
    NONE,
    START_DIALOG,
    START_TOAST,
    DISMISS_DIALOG,
    DISMISS_TOAST
}
