package app.channel

/**
 * 空类型占位符
 */
class EmptyStub
