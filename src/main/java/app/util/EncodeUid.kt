package app.util

import android.util.Base64

/** The uid as a file-name-safe string (URL-safe Base64 of its UTF-8 bytes), e.g. for the chat database's name. */
fun String.encodeUid(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
