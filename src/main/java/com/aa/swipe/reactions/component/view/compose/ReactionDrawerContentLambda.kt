package com.aa.swipe.reactions.component.view.compose
