/*
 * Renders the subscription management screen from the state that ManageBillingViewModel emits, and
 * sends every user event back to it as a ManageBillingAction. ManageBillingPage builds one
 * dispatching lambda per event and hands them to child composables, so the children only report
 * events and never change state themselves. MviView supplies the current state and forwards
 * commands to the caller's handler. The content shows a toolbar, then, for any state other than
 * Default, the subscription details, a divider, the payment method and a cancel button. A
 * confirmation dialog and a result dialog are drawn on top whenever the state calls for them.
 */
package com.aa.swipe.billing.manage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import subscription.SubscriptionType
import com.aa.swipe.R
import com.aa.swipe.billing.manage.model.ManageBillingAction
import com.aa.swipe.billing.manage.model.ManageBillingState
import com.aa.swipe.billing.manage.vm.ManageBillingViewModel
import com.aa.swipe.network.domains.billing.model.PaymentMethod
import com.aa.swipe.network.domains.billing.model.Subscription
import com.aa.swipe.ui.compose.asColor
import com.aa.swipe.ui.compose.asPainter
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Entry point of the screen; it holds no local state, so what is drawn, including which dialogs
 * are open, follows only from the state the view model emits after each dispatched action.
 */
@Composable
fun ManageBillingPage(
    viewModel: ManageBillingViewModel,
    commandHandler: (MviCommand) -> Unit
) {
    val onClose: () -> Unit = {
        viewModel.dispatchAction(ManageBillingAction.ToolbarBackPressed)
    }
    val onCancelSub: () -> Unit = {
        viewModel.dispatchAction(ManageBillingAction.CancelSubscriptionCTAPressed)
    }
    val onDialogConfirm: () -> Unit = {
        viewModel.dispatchAction(ManageBillingAction.CancelSubscriptionConfirmed)
    }
    val onDialogCancel: () -> Unit = {
        viewModel.dispatchAction(ManageBillingAction.CancelSubscriptionDialogClosed)
    }
    val onResultDismiss: () -> Unit = {
        viewModel.dispatchAction(ManageBillingAction.CancelResultDialogClosed)
    }

    // MviView passes the current state holder into this block and routes view model commands to
    // commandHandler; the content is always drawn first so both dialogs sit above it.
    MviView(viewModel = viewModel, onCommand = commandHandler) { state ->
        ManageSubscriptionContent(
            state = state.value,
            onClose = onClose,
            onCancelSub = onCancelSub
        )

        // There is no local visibility flag: the dialog stays composed while showConfirmDialog is
        // true, so closing it depends on the view model reacting to the confirm or close action.
        if (state.value.showConfirmDialog) {
            ConfirmCancelDialog(
                onConfirm = onDialogConfirm,
                onCancel = onDialogCancel
            )
        }

        // Copied into a local so the null check smart-casts it to Boolean; true selects the
        // success texts in SubscriptionCanceledDialog and false the failure texts.
        val cancelSubscriptionDialogResult = state.value.cancelSubscriptionDialogResult
        if (cancelSubscriptionDialogResult != null) {
            SubscriptionCanceledDialog(
                cancelled = cancelSubscriptionDialogResult,
                type = state.value.type,
                onDismiss = onResultDismiss
            )
        }
    }
}

/**
 * Stateless body of the screen; it reads only the given state and reports back and cancel taps
 * through the two callbacks.
 */
@Composable
fun ManageSubscriptionContent(
    state: ManageBillingState,
    onClose: () -> Unit,
    onCancelSub: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme.colors.background
    ) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                IconButton(onClick = { onClose() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    text = R.string.subscriptions.asString(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.family,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Default shows just the toolbar; every other state is read through properties
            // declared on ManageBillingState itself (type, subscription, paymentMethod,
            // cancelCtaEnabled), since the else branch does not narrow to a subtype.
            if (state is ManageBillingState.Default) {
                // Render nothing
            } else {
                CurrentSubscriptionContent(
                    modifier = Modifier.padding(
                        top = 32.dp
                    ),
                    type = state.type,
                    subscription = state.subscription
                )

                // Captured during composition so the draw lambda below works with a plain Color
                // value.
                val dividerColor = AppTheme.colors.divider
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp)
                        .drawWithCache {
                            // Padding is applied before drawWithCache and the Box has no content,
                            // so the draw area has zero height and sits 32dp below the section
                            // above; the 0.5dp line drawn at its top leaves 32dp of space on each
                            // side and is 32dp narrower than the screen.
                            onDrawBehind {
                                // Thin divider line along the top edge
                                drawRect(
                                    color = dividerColor,
                                    size = Size(size.width, 0.5.dp.toPx())
                                )
                            }
                        }
                )

                PaymentMethodContent(state.paymentMethod)

                // The border and the label switch to the disabled color together, so a disabled
                // button shows a single uniform color.
                val buttonColor: Color = if (state.cancelCtaEnabled) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.disabled
                }
                val textColor: Color = if (state.cancelCtaEnabled) {
                    AppTheme.colors.buttonText
                } else {
                    AppTheme.colors.disabled
                }
                // weight(1f) gives the Box all the height left in the Column, and
                // wrapContentHeight(Alignment.Bottom) then pins the 55dp pill to the bottom, 86dp
                // above the edge; clip comes before clickable so the press ripple keeps the 30dp
                // rounded shape.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(Alignment.Bottom)
                        .padding(start = 45.dp, end = 45.dp, bottom = 86.dp)
                        .heightIn(min = ButtonDefaults.MinHeight)
                        .height(55.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(30.dp))
                        .border(2.dp, buttonColor, RoundedCornerShape(30.dp))
                        .clickable(enabled = state.cancelCtaEnabled) { onCancelSub() }
                ) {
                    Text(
                        text = R.string.cancel.asString().uppercase(),
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = textColor,
                            fontSize = AppTheme.textSizes.body,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppTheme.fonts.family,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws the heading and the card row even when method is null; the null is passed on to asPainter
 * and into the text concatenations unchanged.
 */
@Composable
fun PaymentMethodContent(method: PaymentMethod?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = 2131953711.asString(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.header,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.family,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(vertical = 20.dp)
        ) {
            Image(
                painter = method?.cardProviderType?.icon.asPainter(),
                contentDescription = "",
                modifier = Modifier.wrapContentSize()
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp)
            ) {
                // Text is built as description, a space, the payment_method string, a space, then
                // accountNumber, all in one bold line.
                Text(
                    text = method?.cardProviderType?.description.asString() + " " +
                        R.string.payment_method.asString() + " " + method?.accountNumber,
                    modifier = Modifier.wrapContentSize(),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fonts.family,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                // Month and year are appended exactly as stored, joined by a slash, with no
                // padding or formatting applied.
                Text(
                    text = R.string.payment_method_expiration.asString() +
                        " " + method?.expirationMonth + "/" + method?.expirationYear,
                    modifier = Modifier.wrapContentSize(),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.family,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

/**
 * Button wiring: the confirmButton slot, labelled with keep_subscription_dialog_title, calls
 * onCancel, and so does a tap outside the dialog; only the dismissButton slot, labelled cancel,
 * calls onConfirm.
 */
@Composable
fun ConfirmCancelDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // A transparent container turns both buttons into text-only buttons drawn in the primary
    // color.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.primary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    )
    AlertDialog(
        onDismissRequest = { onCancel() },
        confirmButton = {
            TextButton(onClick = { onCancel() }, colors = buttonColors) {
                Text(text = R.string.keep_subscription_dialog_title.asString())
            }
        },
        dismissButton = {
            TextButton(onClick = { onConfirm() }, colors = buttonColors) {
                Text(text = R.string.cancel.asString())
            }
        },
        title = {
            Text(text = R.string.cancel_sub_dialog_title.asString())
        },
        text = {
            Text(text = R.string.cancel_sub_dialog_text.asString())
        },
        containerColor = 2131099730.asColor()
    )
}

/**
 * Shows the outcome of a cancel attempt; its single button and any outside tap both call
 * onDismiss.
 */
@Composable
fun SubscriptionCanceledDialog(
    cancelled: Boolean,
    type: SubscriptionType?,
    onDismiss: () -> Unit
) {
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.primary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    )

    // When cancelled is false the title uses the failure string, and the body further down reuses
    // keep_subscription_dialog_title.
    val title = if (cancelled) {
        R.string.canceled_subscription_dialog_title.asString()
    } else {
        // Could not cancel, show message
        R.string.failed_cancel_subscription_dialog_title.asString()
    }

    val body = if (cancelled) {
        // When type is null only subscriptions_title is used, so getTitleResId is never called on
        // a missing type here.
        val subName = if (type != null) {
            R.string.subscriptions_title.asString() + " " +
                type.getTitleResId().asString()
        } else {
            R.string.subscriptions_title.asString()
        }
        // Success body is assembled as cancel_renew_dialog_success, a space, subName, a space,
        // then cancel_renew_dialog_success_2.
        R.string.cancel_renew_dialog_success.asString().plus(" ")
            .plus(subName)
            .plus(" ")
            .plus(R.string.cancel_renew_dialog_success_2.asString())
    } else {
        R.string.keep_subscription_dialog_title.asString()
    }

    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }, colors = buttonColors) {
                Text(text = R.string.keep_subscription_dialog_title.asString())
            }
        },
        title = {
            Text(
                text = title,
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = AppTheme.textSizes.dialogTitle,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fonts.family,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        },
        text = {
            Text(
                text = body,
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = AppTheme.textSizes.dialogBody,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.family,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        },
        containerColor = 2131099730.asColor()
    )
}

// String resource holding the display name of the subscription type
fun SubscriptionType.getTitleResId(): Int = when (this) {
    // Only these two types get their own id; every other SubscriptionType falls through to the
    // else id.
    SubscriptionType.AffinityPremium -> 2131953716
    SubscriptionType.AffinityElite -> 2131953715
    else -> 2131953714
}

/**
 * Shows the subscription name, its duration, a renewal or expiry status line and, for a
 * subscription whose auto-renew is off, a notice with bold highlights.
 */
@Composable
fun CurrentSubscriptionContent(
    modifier: Modifier,
    type: SubscriptionType?,
    subscription: Subscription?
) {
    // The caller's modifier is applied first, so the 32dp top padding passed in by
    // ManageSubscriptionContent sits outside the 16dp horizontal padding added here.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
        )
    ) {
        // True only when a subscription exists and isAutoRenewActive is exactly false; a null
        // subscription counts as not deactivated.
        val isSubDeactivated = subscription?.isAutoRenewActive == false
        // Month abbreviation, two-digit day and four-digit year, using names from the device's
        // default locale; the same formatter serves every date on this section.
        val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // Unlike SubscriptionCanceledDialog there is no branch on a null type:
        // type?.getTitleResId() yields null and that null goes to asString as is.
        val subName = (R.string.subscriptions_title.asString() + " " + type?.getTitleResId().asString())

        Text(
            text = subName,
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.header,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.family,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // toInt() drops any fractional part of durationLength, so 6.0 is shown as 6, while
        // durationUnit.format receives the unconverted length.
        Text(
            text = (
                R.string.subscription_duration.asString() + " " +
                    "${subscription?.durationLength?.toInt()} ${subscription?.durationUnit?.format(subscription.durationLength).asString()}"
                ),
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 20.dp),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fonts.family,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        val renewalDate = subscription?.renewalCancellationDate
        val date = subscription?.endDate
        // First match wins: a deactivated subscription with a renewalCancellationDate shows the
        // auto-renew-disabled text and that date; otherwise an endDate gives price, renewal text
        // and that date; otherwise the price is followed by a different fixed text.
        val statusString = when {
            isSubDeactivated && renewalDate != null -> {
                (
                    R.string.subscription_autorenew_disabled_text.asString()
                        .plus(" ")
                        .plus(dateFormat.format(renewalDate))
                        .plus(".")
                    )
            }

            // Also reached when the subscription is deactivated but has no
            // renewalCancellationDate; in that case the string is built but not shown, because of
            // the check below.
            date != null -> {
                2131953710.asString()
                    .plus(" $")
                    .plus("${subscription?.renewalPrice}")
                    .plus(" ")
                    .plus(
                        R.string.subscribe_renewal_price.asString()
                    )
                    .plus(" ")
                    .plus(
                        dateFormat.format(date)
                    ).plus(
                        "."
                    )
            }

            else -> {
                // Built with plus and then the + operator; the parts are price sign, renewalPrice,
                // a space, the fixed text and a period.
                2131953710.asString()
                    .plus(" ")
                    .plus("$") +
                    "${subscription?.renewalPrice}" +
                    " " +
                    2131953712.asString() +
                    "."
            }
        }

        // Hidden only when auto-renew is off and no renewalCancellationDate is known; for example,
        // deactivated with an endDate but no renewal date shows no status line, only the inactive
        // notice.
        if (isSubDeactivated.not() || renewalDate != null) {
            Text(
                text = statusString,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 20.dp),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = AppTheme.textSizes.body,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.family,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        // The notice is always the inactive text, then, if endDate is present, a space, a fixed
        // text, the bold formatted date, a space and another fixed text, and finally a space, the
        // bold upgrade text and a period.
        if (isSubDeactivated) {
            val inactiveText = buildAnnotatedString {
                append(R.string.subscription_inactive_renewal_text.asString())
                // Without an endDate the date clause and its two fixed texts are skipped entirely,
                // so no empty bold span is produced.
                if (date != null) {
                    append(" ")
                    append(2131953667.asString())
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(dateFormat.format(date))
                    }
                    append(" ")
                    append(2131953659.asString())
                }
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(R.string.subscription_inactive_renewal_upgrade_text.asString())
                }
                append(".")
            }
            Text(
                text = inactiveText,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 20.dp),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = AppTheme.textSizes.body,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.family,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
    }
}
