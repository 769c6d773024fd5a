/*
 * Extension functions that copy the two level models from the detail package into their bean
 * counterparts, field by field, with no conversion.
 */
package app.ui.myself.action

import com.welvavan.http.model.detail.CharmLevelInfo
import com.welvavan.http.model.detail.LevelInfo
import com.garlerix.model.CharmLevelInfoBean
import com.garlerix.model.LevelInfoBean

/**
 * 等级信息映射扩展
 */
fun CharmLevelInfo.toCharmLevelInfoBean(): CharmLevelInfoBean {
    // The charm mapping carries totalIncome and has no title field.
    return CharmLevelInfoBean(
        icon = this.icon,
        level = this.level,
        titleId = this.titleId,
        totalIncome = this.totalIncome,
        parentIcon = this.parentIcon
    )
}

fun LevelInfo.toLevelInfoBean(): LevelInfoBean {
    // The general mapping carries title and totalConsumption instead of an income total.
    return LevelInfoBean(
        titleId = this.titleId,
        level = this.level,
        title = this.title,
        icon = this.icon,
        parentIcon = this.parentIcon,
        totalConsumption = this.totalConsumption
    )
}
