/*
 * Categories of reported issues, each with a numeric value and a text label.
 */
package app.report.type

/**
 * 类型
 */
enum class IssueType(val value:Int,val desc:String) {
    TYPE_CRASH(1,"CRASH"),
    TYPE_CUSTOM(2,"CUSTOM"),
    TYPE_NETWORK(3,"NETWORK")
}
