package app.channel

/** The room's music list (AppSession.messageStore); the music part adds its items. */
class MusicListResponse
