/*
 * Renders a profile "about me" card: a bordered, rounded Card holding a title, one icon-and-text
 * row for each non-blank bio field, the free-text bio, and optionally a reaction drawer.
 * BioWithAttributesCard reads every value from the BioItem, turns nulls into empty strings, and
 * calls InfoRow only for values that are not blank, so missing data leaves no gap. InfoRow emits
 * its own leading spacer, so it relies on being placed inside a Column to get its vertical
 * spacing. The drawer state, id, enabled flag and action callback are passed through unchanged to
 * ReactionDrawer.
 */
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.header.BioItem
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.reactions.component.view.compose.ReactionDrawer
import designsystem.AppText
import theme.AppColors
import theme.AppTypography

@Composable
fun BioWithAttributesCard(
    drawerState: ReactionDrawerState,
    drawerId: String,
    isReactionEnabled: Boolean,
    drawerAction: (ReactionDrawerAction) -> Unit,
    bioItem: BioItem,
    showReactionsDrawer: Boolean,
    modifier: Modifier = Modifier
) {
    // Padding comes before border in the modifier chain, so the 16dp side and 20dp top margins sit
    // outside the drawn border, and there is no bottom margin. The border shape matches the Card
    // shape at 20dp, so the outline follows the rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.bio_border_color),
                shape = RoundedCornerShape(20.dp)
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.bg_card)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Box {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = stringResource(R.string.about_me),
                    colors = AppColors.Theme.current,
                    style = AppTypography.title
                )

                // orEmpty turns a null field into an empty string, so the isNotBlank checks below
                // hide a row for null, empty and whitespace-only values alike.
                val job = bioItem.getJob().orEmpty()
                val education = bioItem.getEducation().orEmpty()
                val location = bioItem.getLocation().orEmpty()
                val hometown = bioItem.getHometown().orEmpty()
                // Null names are dropped before joining, so roots named Music, null and Art give
                // "Music, Art", while an empty or all-null list gives an empty string and the row
                // is hidden.
                val interests = bioItem.getRoots().mapNotNull { it.rootsName }.joinToString(", ")
                val attributes = bioItem.getAttributes().mapNotNull { it.name }.joinToString(", ")
                // Rows appear in the fixed order job, education, location, hometown, interests,
                // attributes, and each one is skipped independently.
                if (job.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_job), job)
                }

                if (education.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_education), education)
                }

                if (location.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_location), location)
                }

                if (hometown.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_hometown), hometown)
                }

                if (interests.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_interests), interests)
                }

                if (attributes.isNotBlank()) {
                    InfoRow(painterResource(id = R.drawable.ic_attributes), attributes)
                }

                val bio = bioItem.getBio().orEmpty()

                // The spacer is inside the check, so a blank bio adds no extra 16dp.
                if (bio.isNotBlank()) {
                    Spacer(modifier = Modifier.height(16.dp))

                    AppText(
                        text = bio,
                        colors = AppColors.Theme.current,
                        style = AppTypography.body
                    )
                }
                // Only this flag decides whether the drawer is shown; isReactionEnabled is not
                // checked here and is handed on to the drawer.
                if (showReactionsDrawer) {
                    Spacer(modifier = Modifier.height(16.dp))
                    ReactionDrawer(
                        drawerState,
                        drawerId,
                        isReactionEnabled,
                        drawerAction
                    )
                }
            }
        }
    }
}

@Composable
fun InfoRow(icon: Painter, text: String) {
    // The spacer is emitted into the caller's layout rather than into the Row, so every row is
    // preceded by a 16dp gap, including the first row after the title.
    Spacer(modifier = Modifier.height(16.dp))
    // wrapContentWidth makes the row only as wide as the icon and text need, with 12dp between
    // them.
    Row(
        modifier = Modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        Icon(
            painter = icon,
            contentDescription = "attribute icon",
            modifier = Modifier.size(20.dp),
            tint = AppColors.Theme.current.iconTint
        )

        AppText(
            text = text,
            colors = AppColors.Theme.current,
            style = AppTypography.body
        )
    }
}
