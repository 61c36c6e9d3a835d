package com.aa.swipe.network.domains.profile.model.sticker

/** The stickers configuration (GET /api/affinity/stickersconfig); nothing reads its fields. */
class StickerResponse
