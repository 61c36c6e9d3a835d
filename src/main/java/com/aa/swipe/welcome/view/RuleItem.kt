/*
 * Draws one house rule of the welcome step as a full-width column, with the bold title above its
 * body text.
 */
package com.aa.swipe.welcome.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.welcome.model.WelcomeRule

/**
 * One house rule: its title in bold over its explanation.
 */
@Composable
fun RuleItem(rule: WelcomeRule) {
    // Each item pads 8 dp above and below, so rules stacked directly one under another sit 16 dp
    // apart.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = stringResource(rule.title), fontWeight = FontWeight.Bold)
        Text(text = stringResource(rule.body))
    }
}
