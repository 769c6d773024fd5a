package app.room.chat.message

import app.html.image.DrawableLoader

/**
 * 消息内容图片加载器，沿用 [DrawableLoader] 的默认加载流程。
 */
class EmotionImageLoader : DrawableLoader()
