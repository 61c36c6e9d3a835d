package com.aa.swipe.network.domains.profile.model.setting

/** The prompts configuration (GET /api/affinity/profile/promptsconfig); nothing reads its fields. */
class SelectPromptsResponse
