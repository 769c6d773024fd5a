/*
 * Builds and shows a dialog that summarizes a user's noble title, wealth level and progress toward
 * the next level, using the LevelInfo and name passed to the constructor. onCreate calls
 * createContentView, which inflates the layout and fills it from levelInfo, the level list in
 * AppConfig and the RankResources lookups, and then stretches the window to fill the screen.
 * formatCount shortens the remaining-wealth number before RichText.build formats it.
 */
package com.weltaza.voice.PublicDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.weltaza.voice.R

import d.v.b.AppConfig
import d.v.b.UserModel
import d.w.a.d.RankClickListener
import d.w.a.e.RankResources
import d.w.a.e.c.RichText

class UserDetailRankDialog constructor(
    context: Context,
    var levelInfo: UserModel.LevelInfo,
    var name: String
) : Dialog(context, R.style.DialogTheme) {
    // Counts above four digits are shown in units of ten thousand with a "w" suffix
    private fun formatCount(count: Long): String {
        var stringCount = "$count"
        if (stringCount.length > 4) {
            val floatValue: Float = stringCount.toFloat() / 10000f
            stringCount = "$floatValue"
            stringCount = if (stringCount.toFloat() < 1000) {
                // The five-character cap counts the decimal point, so 123456 becomes 12.3456f and
                // is shown as "12.34w", while 50000000 becomes 5000.0 and takes the other branch
                // as "5000w".
                stringCount.substring(0, if (5 > stringCount.length) stringCount.length else 5) + "w"
            } else {
                (stringCount.toFloat().toInt()).toString() + "w"
            }
        }
        return stringCount
    }

    private fun createContentView(): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.user_detail_rank_dialog, null)
        v.findViewById<LinearLayout>(R.id.dialog_user_detail_rank_ll).setOnClickListener(RankClickListener(this))
        // A titleId of 0 hides the icon and name with INVISIBLE, which keeps their layout space;
        // the resource lookups below still run with the 0 key.
        if (levelInfo.titleId != 0) {
            v.findViewById<ImageView>(R.id.dialog_user_rank_icon).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.dialog_user_rank_name).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.dialog_user_rank_name).text = "$name 的贵族称号"
        } else {
            v.findViewById<ImageView>(R.id.dialog_user_rank_icon).visibility = View.INVISIBLE
            v.findViewById<TextView>(R.id.dialog_user_rank_name).visibility = View.INVISIBLE
        }
        var res = RankResources.getIconRes("[jw" + levelInfo.titleId + "]")
        if (res != null) v.findViewById<ImageView>(R.id.dialog_user_rank_icon).setImageResource(res)
        res = RankResources.getBackgroundRes("[jw"+ levelInfo.titleId +"]")
        if (res != null){
            v.findViewById<LinearLayout>(R.id.dialog_user_rank_bg_ll).setBackgroundResource(res)
        }
        v.findViewById<TextView>(R.id.dialog_user_level).text = "LV.${levelInfo.level}"
        v.findViewById<TextView>(R.id.dialog_user_next_level).text = "LV.${levelInfo.level + 1}"
        // For example, with thisLevelConsumption 100, nextLevelConsumption 300 and
        // totalConsumption 250, needExperience is 50, range is 200 and progress is 150, so the bar
        // is set to 75.
        val needExperience = levelInfo.nextLevelConsumption - levelInfo.totalConsumption
        val range = levelInfo.nextLevelConsumption - levelInfo.thisLevelConsumption
        val progress = range - needExperience
        // The range check avoids dividing by zero, and a total below thisLevelConsumption leaves
        // the bar at its layout value.
        if (range > 0 && progress >= 0) {
            v.findViewById<ProgressBar>(R.id.dialog_user_level_progress).progress =
                (100 * (progress.toFloat() / range.toFloat())).toInt()
        }
        // Both lists pair one content entry with one color entry for RichText.build and are reused
        // for all three texts, so later blocks clear them first.
        val content: MutableList<String> = ArrayList()
        val color: MutableList<String> = ArrayList()
        content.add("还差")
        color.add(formatCount(needExperience))
        content.add("财富值升级到下一等级")
        color.add("")
        v.findViewById<TextView>(R.id.dialog_user_level_experience)
            .setText(RichText.build(content, color, Color.parseColor("#FF9200")))
        // When getLevels() returns null, the upgrade text keeps whatever the layout defines.
        if (AppConfig.instance.getLevels() != null) {
            // Every configured entry is compared here, and the loop takes the first entry
            // whose start exceeds the level, so the order of getLevels() decides the result.
            if (AppConfig.instance.getLevels()!!.any { levelInfo.level < it.range.first }) {
                // Show the first rank whose starting level is above the current level
                for (i in AppConfig.instance.getLevels()!!) {
                    // Entries at or below the current level are skipped; with level 12 and entries
                    // starting at 10, 20 and 30, the entry starting at 20 is chosen.
                    if (levelInfo.level >= i.range.first) {
                        continue
                    }
                    content.clear()
                    color.clear()
                    content.add("升级到")
                    color.add("${i.range.first}")
                    content.add("级\n贵族升为")
                    color.add("${i.title}")
                    v.findViewById<TextView>(R.id.rank_dialog_uplevel_text)
                        .setText(RichText.build(content, color, Color.parseColor("#FF0400")))
                    break
                }
            } else {
                // This branch also runs when the list is empty, since any returns false for it.
                v.findViewById<TextView>(R.id.rank_dialog_uplevel_text).text = "恭喜您！\n已达到最高爵位"
            }
        }
        content.clear()
        color.clear()
        content.add("每消费")
        color.add("1钻石")
        content.add("提升\n")
        color.add("1点")
        content.add("财富值")
        color.add("")
        // This text is built the same way on every call and does not depend on levelInfo.
        v.findViewById<TextView>(R.id.rank_dialog_jewel_text)
            .setText(RichText.build(content, color, Color.parseColor("#FF0400")))
        return v
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first; the window attributes are then read, changed and assigned
        // back so the new width and height take effect. window!! throws if the dialog has no
        // window.
        setContentView(createContentView())
        val window =
            window
        val lp =
            window!!.attributes
        lp.width =
            context.resources.displayMetrics.widthPixels
        lp.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes =
            lp
    }
}
