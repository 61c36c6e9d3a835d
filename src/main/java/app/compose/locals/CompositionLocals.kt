/*
 * Declares composition locals for platform services, each created with a default that throws
 * through throwLocalNotPresent, so reading one with no provider above fails with an
 * IllegalStateException naming that local. ProvideCommonCompositionLocals binds all of these from
 * one Owner, plus a separately passed UriHandler, around a content lambda, and that content then
 * reads the owner's services. Most locals are static, so changing a provided value recomposes the
 * whole provided subtree. LocalBooleanFlag instead defaults to null and is exposed read-only
 * through LocalReadOnlyBooleanFlag. LocalShowFlag throws when absent and is not supplied by
 * ProvideCommonCompositionLocals.
 */
package app.compose.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillManager
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.input.pointer.PointerIconService
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The default lambda runs only when the local is read with no provider above it, and here it
 * always throws, so every read needs ProvideCommonCompositionLocals or another provider higher in
 * the tree.
 */
val LocalAccessibilityManager = staticCompositionLocalOf<AccessibilityManager> {
    defaultLocalAccessibilityManager()
}
/**
 * Declared to return AccessibilityManager but never returns: throwLocalNotPresent has type
 * Nothing, which satisfies any return type without a return statement.
 */
internal fun defaultLocalAccessibilityManager(): AccessibilityManager {
    throwLocalNotPresent("LocalAccessibilityManager")
}


/**
 * The type admits null, yet the default still throws, so a read yields null only when a provider
 * explicitly supplies null.
 */
val LocalAutofill = staticCompositionLocalOf<Autofill?> { defaultLocalAutofill() }
internal fun defaultLocalAutofill(): Autofill? {
    throwLocalNotPresent("LocalAutofill")
}


val LocalAutofillManager = staticCompositionLocalOf<AutofillManager?> {
    defaultLocalAutofillManager()
}
internal fun defaultLocalAutofillManager(): AutofillManager? {
    throwLocalNotPresent("LocalAutofillManager")
}


val LocalAutofillTree = staticCompositionLocalOf<AutofillTree> {
    defaultLocalAutofillTree()
}
internal fun defaultLocalAutofillTree(): AutofillTree {
    throwLocalNotPresent("LocalAutofillTree")
}


val LocalClipboardManager = staticCompositionLocalOf<ClipboardManager> {
    defaultLocalClipboardManager()
}
internal fun defaultLocalClipboardManager(): ClipboardManager {
    throwLocalNotPresent("LocalClipboardManager")
}


val LocalClipboard = staticCompositionLocalOf<Clipboard> {
    defaultLocalClipboard()
}
internal fun defaultLocalClipboard(): Clipboard {
    throwLocalNotPresent("LocalClipboard")
}


val LocalGraphicsContext = staticCompositionLocalOf<GraphicsContext> {
    defaultLocalGraphicsContext()
}
internal fun defaultLocalGraphicsContext(): GraphicsContext {
    throwLocalNotPresent("LocalGraphicsContext")
}


/**
 * As a static local, providing a different Density invalidates the whole provided subtree rather
 * than only the composables that read it.
 */
val LocalDensity = staticCompositionLocalOf<Density> {
    defaultLocalDensity()
}
internal fun defaultLocalDensity(): Density {
    throwLocalNotPresent("LocalDensity")
}


val LocalFocusOwner = staticCompositionLocalOf<FocusOwner> {
    defaultLocalFocusOwner()
}
internal fun defaultLocalFocusOwner(): FocusOwner {
    throwLocalNotPresent("LocalFocusOwner")
}


/**
 * ProvideCommonCompositionLocals sets this with providesDefault, so a loader already provided by
 * an ancestor wins over the owner's.
 */
val LocalFontLoader = staticCompositionLocalOf<Font.ResourceLoader> {
    defaultLocalFontLoader()
}
internal fun defaultLocalFontLoader(): Font.ResourceLoader {
    throwLocalNotPresent("LocalFontLoader")
}


val LocalFontFamilyResolver = staticCompositionLocalOf<FontFamily.Resolver> {
    defaultLocalFontFamilyResolver()
}
internal fun defaultLocalFontFamilyResolver(): FontFamily.Resolver {
    throwLocalNotPresent("LocalFontFamilyResolver")
}


val LocalHapticFeedback = staticCompositionLocalOf<HapticFeedback> {
    defaultLocalHapticFeedback()
}
internal fun defaultLocalHapticFeedback(): HapticFeedback {
    throwLocalNotPresent("LocalHapticFeedback")
}


val LocalInputModeManager = staticCompositionLocalOf<InputModeManager> {
    defaultLocalInputModeManager()
}
internal fun defaultLocalInputModeManager(): InputModeManager {
    throwLocalNotPresent("LocalInputModeManager")
}


val LocalLayoutDirection = staticCompositionLocalOf<LayoutDirection> {
    defaultLocalLayoutDirection()
}
internal fun defaultLocalLayoutDirection(): LayoutDirection {
    throwLocalNotPresent("LocalLayoutDirection")
}

val LocalTextInputService = staticCompositionLocalOf<TextInputService?> {
    defaultLocalTextInputService()
}
internal fun defaultLocalTextInputService(): TextInputService? {
    throwLocalNotPresent("LocalTextInputService")
}

val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> {
    defaultLocalSoftwareKeyboardController()
}
internal fun defaultLocalSoftwareKeyboardController(): SoftwareKeyboardController? {
    throwLocalNotPresent("LocalSoftwareKeyboardController")
}


val LocalTextToolbar = staticCompositionLocalOf<TextToolbar> {
    defaultLocalTextToolbar()
}
internal fun defaultLocalTextToolbar(): TextToolbar {
    throwLocalNotPresent("LocalTextToolbar")
}


val LocalUriHandler = staticCompositionLocalOf<UriHandler> {
    defaultLocalUriHandler()
}
internal fun defaultLocalUriHandler(): UriHandler {
    throwLocalNotPresent("LocalUriHandler")
}


val LocalViewConfiguration = staticCompositionLocalOf<ViewConfiguration> {
    defaultLocalViewConfiguration()
}
internal fun defaultLocalViewConfiguration(): ViewConfiguration {
    throwLocalNotPresent("LocalViewConfiguration")
}


val LocalWindowInfo = staticCompositionLocalOf<WindowInfo> {
    defaultLocalWindowInfo()
}

internal fun defaultLocalWindowInfo(): WindowInfo {
    throwLocalNotPresent("LocalWindowInfo")
}

val LocalPointerIconService = staticCompositionLocalOf<PointerIconService> {
    defaultLocalPointerIconService()
}

internal fun defaultLocalPointerIconService(): PointerIconService {
    throwLocalNotPresent("LocalPointerIconService")
}

/**
 * The Nothing return type lets every default function above compile with no return statement;
 * error throws IllegalStateException with the message "CompositionLocal <name> not present".
 */
private fun throwLocalNotPresent(name: String): Nothing {
    error("CompositionLocal $name not present")
}

/**
 * Provides the common composition locals of [owner] to [content].
 *
 * @param owner The owner that implements the common composition locals such as [ClipboardManager].
 * @param uriHandler The [UriHandler] to provide through [LocalUriHandler].
 */
@Composable
internal fun ProvideCommonCompositionLocals(
    owner: Owner,
    uriHandler: UriHandler,
    content: @Composable () -> Unit
) {
    // Every local here except the two font ones uses provides, which overrides any ancestor value
    // with the owner's. providesDefault on LocalFontLoader and LocalFontFamilyResolver supplies
    // the owner's value only when none is already provided. LocalUriHandler takes the separate
    // uriHandler argument instead of a value from owner. LocalBooleanFlag and LocalShowFlag are
    // not set here.
    CompositionLocalProvider(
        LocalAccessibilityManager provides owner.accessibilityManager,
        LocalAutofill provides owner.autofill,
        LocalAutofillManager provides owner.autofillManager,
        LocalAutofillTree provides owner.autofillTree,
        LocalClipboardManager provides owner.clipboardManager,
        LocalClipboard provides owner.clipboard,
        LocalDensity provides owner.density,
        LocalFocusOwner provides owner.focusOwner,
        LocalFontLoader providesDefault owner.fontLoader,
        LocalFontFamilyResolver providesDefault owner.fontFamilyResolver,
        LocalHapticFeedback provides owner.hapticFeedBack,
        LocalInputModeManager provides owner.inputModeManager,
        LocalLayoutDirection provides owner.layoutDirection,
        LocalTextInputService provides owner.textInputService,
        LocalSoftwareKeyboardController provides owner.softwareKeyboardController,
        LocalTextToolbar provides owner.textToolbar,
        LocalUriHandler provides uriHandler,
        LocalViewConfiguration provides owner.viewConfiguration,
        LocalWindowInfo provides owner.windowInfo,
        LocalPointerIconService provides owner.pointerIconService,
        LocalGraphicsContext provides owner.graphicsContext,
        content = content
    )
}

/**
 * compositionLocalOf tracks reads, so a new value recomposes only the composables that read it.
 * The null default means a read with no provider returns null instead of throwing.
 */
val LocalBooleanFlag = compositionLocalOf<Boolean?> { null }

/** Read-only view of [LocalBooleanFlag]. */
val LocalReadOnlyBooleanFlag: CompositionLocal<Boolean?>
    get() = LocalBooleanFlag

/**
 * The type Boolean is inferred from defaultLocalShowFlag. Since the default throws and
 * ProvideCommonCompositionLocals never sets this local, callers need their own provider before
 * reading it.
 */
val LocalShowFlag = staticCompositionLocalOf { defaultLocalShowFlag() }

internal fun defaultLocalShowFlag(): Boolean {
    throwLocalNotPresent("LocalShowFlag")
}
