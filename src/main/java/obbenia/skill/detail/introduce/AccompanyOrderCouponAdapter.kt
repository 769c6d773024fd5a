/*
 * Shows coupon records as cards whose texts and colours come from each AccompanyOrderCouponInfo.
 * addData appends to dataList and setData replaces it. setSelectedCouponId stores the record id
 * whose button reads as cancel, and bindUI compares each row's couponsRecordId against it. A tap
 * on a card's background passes that row's item to the listener set through
 * setAdapterClickListener. The adapter never changes the selection itself, so the caller must call
 * setSelectedCouponId to move it.
 */
package obbenia.skill.detail.introduce

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ResourceUtils
import app.util3.EmptyUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.home.veldator.AccompanyOrderCouponInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.text.setThrottledClickListener

class AccompanyOrderCouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sole backing store: adapter positions index straight into this list.
     */
    private val dataList = ArrayList<AccompanyOrderCouponInfo>()
    private var selectedCouponId: Int = 0
    private var adapterClickListener: ((AccompanyOrderCouponInfo) -> Unit)? = null

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            bindUI(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_accompany_order_coupon_list, parent, false)
        )
    }

    fun addData(list: List<AccompanyOrderCouponInfo>?) {
        // A null or empty list returns early, so no insert is notified.
        if (EmptyUtils.isCollectionEmpty(list)) return
        dataList.addAll(list!!)
        // itemCount already includes the new items, so the range starts at the old size: with 3
        // items plus 2 added, it starts at 5 - 2 = 3 and covers 2 rows.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun setData(list: List<AccompanyOrderCouponInfo>?) {
        dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        // Notified even when the new list is empty, so rows shown before are cleared.
        notifyDataSetChanged()
    }

    fun setSelectedCouponId(couponId: Int) {
        this.selectedCouponId = couponId
        // Rebinds every row, because both the previously and newly selected rows change their
        // button label.
        notifyDataSetChanged()
    }

    fun setAdapterClickListener(block: ((AccompanyOrderCouponInfo) -> Unit)?) {
        adapterClickListener = block
    }

    private fun bindUI(holder: CouponViewHolder, position: Int) {
        val itemData = dataList[position]

        GlideUtils.commonLoadRectangleImage(
            itemData.backgroundUrl,
            holder.couponBgView,
            R.drawable.ic_bg_accompany_order_coupon_default,
        )

        holder.amountView.paint.isFakeBoldText = true
        holder.amountView.text = itemData.usedAmount.text
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and each
        // colour below is parsed the same way.
        holder.amountView.setTextColor(Color.parseColor(itemData.usedAmount.textColor))

        holder.skillView.text = itemData.typeTitle.text
        holder.skillView.setTextColor(Color.parseColor(itemData.typeTitle.textColor))

        holder.nameView.paint.isFakeBoldText = true
        holder.nameView.text = itemData.title.text
        holder.nameView.setTextColor(Color.parseColor(itemData.title.textColor))

        holder.applyScopeView.text = itemData.applyScope.text
        holder.applyScopeView.setTextColor(Color.parseColor(itemData.applyScope.textColor))

        holder.deadlineView.text = itemData.overdueTime.text
        holder.deadlineView.setTextColor(Color.parseColor(itemData.overdueTime.textColor))

        // A usable coupon whose id matches the selection shows cancel, and any other usable one
        // shows confirm. An unusable coupon shows none regardless of selection.
        if (itemData.useStatus.isCanUse) {
            holder.useView.text = ResourceUtils.getString(
                if (selectedCouponId == itemData.couponsRecordId) R.string.veldator_coupon_cancel_use
                else R.string.veldator_coupon_confirm_use
            )
        } else {
            holder.useView.text = ResourceUtils.getString(R.string.veldator_coupon_none_use)
        }
        holder.useView.setTextColor(Color.parseColor(itemData.useStatus.textColor))

        // Set again on every bind so the lambda captures this row's current item. The listener is
        // read at click time, so replacing it also affects rows already bound.
        holder.couponBgView.setThrottledClickListener {
            adapterClickListener?.invoke(itemData)
        }
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    private class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val couponBgView: ShapeableImageView = itemView.findViewById(R.id.iv_coupon_bg)
        val amountView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_amount)
        val skillView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_skill)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_name)
        val applyScopeView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_apply_scope)
        val deadlineView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_deadline)
        val useView: AppCompatTextView = itemView.findViewById(R.id.tv_coupon_use)
    }
}
