/*
 * Shows one user's game skills in a RecyclerView and tracks which single row's audio sample is
 * playing. setData replaces the whole list, and setPlayingPosition moves the playing marker and
 * refreshes the affected rows. The attach and detach callbacks then start or stop each row's frame
 * animation by comparing that row's position with the marker. Click handling is handed to action
 * objects built once per holder. Those actions reach the bound skill and this adapter through the
 * holder, and the adapter keeps the audioPlay and payOrder callbacks as properties.
 */
package app.circle.topic.action

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.ServiceLocator
import app.databinding.ItemGameSkillBinding
import app.text.setThrottledClickListener
import com.welvavan.http.model.userdetail.GameSkillBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class GameSkillAdapter(val userId: String, val audioPlay: (GameSkillBean, Int) -> Unit, val payOrder: (GameSkillBean) -> Unit) : RecyclerView.Adapter<GameSkillAdapter.GameSkillViewHolder>() {

    private val data = mutableListOf<GameSkillBean>()
    /**
     * Computed once at construction; the !! throws if no current user is set. When true, every
     * bound row hides sixthText.
     */
    private var isMyself = ServiceLocator.getService().getCurrentUser()!!.userId == userId
    /**
     * Adapter position of the row whose audio is playing, or -1 when nothing plays.
     */
    private var playingAudioPos = -1

    override fun getItemCount(): Int = data.size

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. playingAudioPos is not reset here.
     */
    fun setData(data: List<GameSkillBean>) {
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    fun setPlayingPosition(pos: Int) {
        val originPos = playingAudioPos
        // Repeating the current position returns early and skips redundant rebinds.
        if (originPos == pos) {
            return
        }
        playingAudioPos = pos
        notifyItemChanged(originPos)

        // Example: moving from 3 to 5 refreshes rows 3 and 5; moving from 3 to -1 refreshes only
        // row 3.
        if (playingAudioPos != -1) {
            notifyItemChanged(pos)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameSkillViewHolder {
        return GameSkillViewHolder(
            ItemGameSkillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GameSkillViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onViewAttachedToWindow(holder: GameSkillViewHolder) {
        super.onViewAttachedToWindow(holder)
        updateAudioAnim(holder, true)
    }

    override fun onViewDetachedFromWindow(holder: GameSkillViewHolder) {
        super.onViewDetachedFromWindow(holder)
        updateAudioAnim(holder, false)
    }

    // Runs the audio animation only while the playing item is attached
    private fun updateAudioAnim(holder: GameSkillViewHolder, isAttach: Boolean) {
        // Uses the holder's current adapter position, so a recycled holder is matched against the
        // marker by where it sits now.
        val isPlaying = playingAudioPos == holder.absoluteAdapterPosition
        if (isAttach && isPlaying) {
            // The iconImage background must be an AnimationDrawable, or the cast throws
            // ClassCastException.
            holder.binding.secondIconImage.setImageResource(R.drawable.ic_audio_stop)
            (holder.binding.iconImage.background as AnimationDrawable).start()
        } else {
            holder.binding.secondIconImage.setImageResource(R.drawable.ic_audio_play)
            (holder.binding.iconImage.background as AnimationDrawable).stop()
        }
    }

    // The item is the binding's root view (getRoot()); its field root is the audio block (cl_audio).
    inner class GameSkillViewHolder(val binding: ItemGameSkillBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Skill from the last bind, null until the first bind; the click actions read it when a
         * click happens.
         */
        var current: GameSkillBean? = null

        /**
         * Lets the actions, which receive only the holder, reach the outer adapter's userId,
         * callbacks and setPlayingPosition.
         */
        val adapter: GameSkillAdapter
            get() = this@GameSkillAdapter

        init {
            // Listeners are set once per holder rather than on each bind, so each action reads the
            // holder's state at click time.
            binding.root.setThrottledClickListener(action = GameSkillItemClickAction(this))
            binding.sixthText.setThrottledClickListener(action = GameSkillDetailAction(this))
            binding.dividerView.setThrottledClickListener(action = BigGodJumpAction(this))
        }

        fun bind(skill: GameSkillBean) {
            current = skill
            GlideUtils.shopImageOfGlide(binding.shapeImage.context, skill.icon, binding.shapeImage)
            binding.secondText.text = skill.name
            // Example: orders = 12 shows "已接12单".
            binding.fifthText.text = "已接${skill.orders}单"
            binding.seventhText.text = skill.skillIntroduce
            binding.fourthText.text = "${skill.price}钻石"
            binding.thirdText.text = "/${skill.unit}"
            // The two apostrophes mark seconds, so soundLength 15 shows as 15''.
            binding.firstText.text = "${skill.soundLength}''"
            // The view wired to GameSkillDetailAction is hidden when the listed user is the
            // current user.
            binding.sixthText.visibility = if (isMyself) View.GONE else View.VISIBLE
        }
    }
}
