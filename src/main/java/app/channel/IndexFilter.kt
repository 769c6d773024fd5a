package app.channel

/**
 * 索引过滤器接口
 */
interface IndexFilter {
    /**
     * 判断给定索引是否满足条件
     * @param index 索引值
     * @return true如果索引满足条件，否则false
     */
    fun test(index: Int): Boolean
}
