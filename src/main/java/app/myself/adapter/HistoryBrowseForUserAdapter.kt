/*
 * Renders browsing-history entries that refer to a user, as rows of a multitype list. The entry's
 * history payload is bound to the holder as a HistoryBrowseForUser, and the entry's browsing time
 * is shown as a month and day. The holder keeps the bound user in current. UserClickListener reads
 * current on each tap to open that user's detail page.
 */
package app.myself.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.http.GsonHolder
import app.util.ext.holderFindViewById as findView
import app.util.ext.loadSmallImage
import app.util2.getMonthDay
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.myself.HistoryBrowseForUser
import com.welvavan.http.model.myself.HistoryBrowseInfo
import com.weltaza.voice.R
import com.bumptech.glide.Glide

class HistoryBrowseForUserAdapter : ItemViewDelegate<HistoryBrowseInfo, HistoryBrowseForUserAdapter.HistoryUserViewHolder>() {

    override fun onBindViewHolder(holder: HistoryUserViewHolder, item: HistoryBrowseInfo) {
        // If the conversion or bind throws, the error is printed and current is cleared, so
        // clicks on the row are ignored.
        try {
            // the history entry is converted to the user model through JSON
            val json = GsonHolder.instance.toJson(item.history)
            // Gson fills HistoryBrowseForUser by matching JSON field names, so fields with no
            // match in the payload are left unset.
            val byUser = GsonHolder.instance.fromJson(json, HistoryBrowseForUser::class.java)
            holder.bind(byUser)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.current = null
        }
        // This is set outside the try, so a row whose user fails to convert still shows its time.
        holder.timeText.text = getMonthDay(item.browsingTime)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HistoryUserViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_browse_for_user, parent, false)
        return HistoryUserViewHolder(root)
    }


    class HistoryUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null until a bind succeeds, and again after a failed one; the click listener
         * treats null as having no target.
         */
        var current: HistoryBrowseForUser? = null

        // the avatar views come from the other module's resources
        private val avatarFrame: ImageView = findView(com.welvavan.potato.R.id.iv_avatar_frame)
        private val avatar: ImageView = findView(com.welvavan.potato.R.id.iv_user_avatar)
        private val userName: TextView = findView(R.id.tv_user_name)
        private val sex: ImageView = findView(R.id.iv_sex)
        private val signature: TextView = findView(R.id.tv_signature)
        private val userRich: ImageView = findView(R.id.iv_rich_medal)
        private val userCharm: ImageView = findView(R.id.iv_charm_medal)
        private val userInCome: ImageView = findView(R.id.iv_recharge_medal)
        private val userOnLive: ImageView = findView(R.id.iv_online_medal)
        val timeText: TextView = findView(R.id.tv_time)

        fun bind(data: HistoryBrowseForUser) {
            this.current = data
            // The avatar is requested at 100 by 100 pixels with a centre crop, and shows the logo
            // until it loads.
            Glide.with(avatar.context).load(data.avatarUrl).placeholder(R.drawable.ic_login_logo).override(100, 100).centerCrop().into(avatar)
            userName.text = data.nickName
            sex.setBackgroundResource(if (data.gender == 1) R.drawable.gender_male_bg else R.drawable.gender_female_bg)
            sex.setImageResource(if (data.gender == 1) R.drawable.gender_male_icon else R.drawable.gender_female_icon)
            signature.text = if (TextUtils.isEmpty(data.signature)) "Ta还没有个性签名哦~" else data.signature
            // Each medal icon is hidden when its string is null or empty, and is otherwise loaded
            // from that string and shown. Both branches set visibility because the holder is
            // recycled.
            if (TextUtils.isEmpty(data.fortuneLevel))
                userRich.visibility = View.GONE
            else {
                userRich.loadSmallImage(data.fortuneLevel)
                userRich.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.charmLevel))
                userCharm.visibility = View.GONE
            else {
                userCharm.loadSmallImage(data.charmLevel)
                userCharm.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.userMedals))
                userInCome.visibility = View.GONE
            else {
                userInCome.loadSmallImage(data.userMedals)
                userInCome.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.onlineLevel))
                userOnLive.visibility = View.GONE
            else {
                userOnLive.loadSmallImage(data.onlineLevel)
                userOnLive.visibility = View.VISIBLE
            }
        }

        init {
            // One listener is made per holder, at creation. It reads current at click time, so it
            // follows each rebind.
            itemView.setOnClickListener(UserClickListener(this, itemView))
        }
    }
}
