/*
 * Shows a bottom sheet that lists gift records in a RecyclerView. onCreateView inflates the
 * data-bound layout into binding. onViewCreated then attaches the show listener and fills the
 * adapter. onDestroyView clears binding, so the binding does not outlive the fragment's view.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.room.adapter.GiftRecordAdapter
import app.room.adapter.GiftRecordBean
import app.room.dialog.BottomSheetShowListener
import com.weltaza.voice.R
import app.databinding.DialogGiftRecordBinding

class GiftRecordDialog:BottomSheetDialogFragment(){
    companion object{
        const val USER_ID = "user_id"
        /**
         * Puts the user id in the arguments Bundle under USER_ID, which the fragment keeps when it
         * is recreated.
         */
        fun newInstance(userId: String) = GiftRecordDialog().apply {
            arguments = Bundle().apply {
                putString(USER_ID, userId)
            }
        }
    }
    private var binding: DialogGiftRecordBinding?=null

    private fun attachShowListener() {
        // If no dialog has been created yet, no show listener is attached.
        dialog?.let { dlg ->
            dlg.setOnShowListener(BottomSheetShowListener(dlg, this))
        }
    }
    private lateinit var  mAdapter : GiftRecordAdapter
    fun initView() {
        // binding is null outside the view's lifetime, and then this whole setup is skipped.
        binding?.apply {
            mAdapter = GiftRecordAdapter(R.layout.item_gift_record)
            rv.adapter=mAdapter
            // Placeholder records
            val data=mutableListOf<GiftRecordBean>()
            for (index in 0 until 20){
                data.add(GiftRecordBean("","是小红吗","蛇皮棒棒K *1",1000,2151545L))
            }
            mAdapter.setList(data)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.dialog_gift_record, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later initView call finds a null binding and does nothing.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachShowListener()
        initView()
    }

}
