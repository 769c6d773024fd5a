/*
 * Cuts a nullable string to at most a given number of chars. Null gives an empty string, and text
 * that already fits is returned unchanged.
 */
package app.util2

/**
 * 字符串处理相关的工具类
 */
object StringUtils {
  
    /**
     * 截取nameLengthLimit长度字符串
     */
    fun truncate(name: String?, nameLengthLimit: Int): String {
        var resultName = ""
        name?.let {
            resultName = if (nameLengthLimit < it.length) {
                it.substring(0, nameLengthLimit)
            } else {
                it
            }
        }
        return resultName
    }
    
    /**
     * 截取nameLengthLimit长度字符串
     */
    fun truncateWithSuffix(name: String?, nameLengthLimit: Int, postfix: String = ".."): String {
        var resultName = ""
        name?.let {
            resultName = if (nameLengthLimit < it.length) {
                // The postfix is added only when text was cut, so the result can exceed the limit:
                // limit 3 on "abcdef" gives "abc..".
                it.substring(0, nameLengthLimit) + postfix
            } else {
                it
            }
        }
        return resultName
    }
}
