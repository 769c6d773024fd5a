/*
 * Fills the room's three operation banners from the OperationViewModel and routes banner clicks to
 * the matching screen. init observes the view model's room operation data. A successful response
 * goes through OperationResponseHandler to onOperation, which binds each banner with its own
 * adapter and click listener. Those listeners call back into onBannerEvent, where handleJump picks
 * an action by jumpType. setBinding must be called before the first response arrives, because
 * bindBanners reads the binding.
 */
package app.room.operation

import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.channel.ServiceLocator
import app.databinding.RoomOperationBinding
import app.http.callback.ApiResponseHandler
import app.medal.adapter.BannerAdapter
import app.room.join.RoomJoinDispatcher
import app.util3.ToastUtils
import app.viewmodel.OperationViewModel
import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.room.operation.RoomOperation
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

/**
 * 用于加载房间中的三个banner
 */
class RoomBannerPresenter(activity: RoomActivity) :
    ActivityBindingHolder<RoomOperationBinding>(activity) {

    /**
     * The activity is the lifecycle owner for this observer. Reading viewModel here is what first
     * creates the view model.
     */
    override fun init() {
        viewModel.getRoomOperation().observe(
            activity,
            ApiResponseHandler(onSuccess = OperationResponseHandler(this))
        )
    }

    fun onBannerEvent(operationEvent: OperationEvent) {
        handleJump(operationEvent)
    }

    fun onOperation(operation: RoomOperation) {
        bindBanners(operation)
    }

    /**
     * Any jumpType outside 0 to 5 matches no branch and does nothing.
     */
    private fun handleJump(event: OperationEvent) {
        when (event.jumpType) {
            // Type 0 opens the page as a full activity, carrying the event's title and toolbar
            // style.
            0 -> SimpleWebActivity.start(
                activity,
                event.jumpValue,
                event.title,
                event.toolbarStyle
            )
            // Types 1 and 2 differ only in whether the user can dismiss the dialog.
            1 -> SimpleWebDialogFragment.create(
                event.jumpValue,
                toolbarStatus = 3,
                showType = SimpleWebDialogFragment.DIALOG
            ).show(activity.supportFragmentManager, "")
            2 -> SimpleWebDialogFragment.create(
                event.jumpValue,
                toolbarStatus = 3,
                showType = SimpleWebDialogFragment.DIALOG
            ).apply { isCancelable = false }.show(activity.supportFragmentManager, "")
            // Type 3 opens OperationActivity with the event's report id, scene and extra values.
            3 -> OperationActivity.startWithReport(
                activity,
                event.reportId,
                event.reportScene,
                event.reportExtra
            )
            4 -> {
                // If jumpValue equals the current channel id, a toast is shown and no join
                // happens. With no current channel the comparison is against null, so the join
                // goes ahead.
                if (event.jumpValue == ServiceLocator.getRoomService().getCurrentChannel()?.channelId) {
                    ToastUtils.showShort("你已在当前房间")
                    return
                }
                RoomJoinDispatcher.enterRoom(activity, event.jumpValue, false)
            }
            // Type 5 ignores jumpValue and shows the capsule dialog under the CapsuleDialog tag.
            5 -> {
                CapsuleDialogNew.getInstance()
                    .show(activity.supportFragmentManager, "CapsuleDialog")
            }
        }
    }

    /**
     * The store and factory providers tie the view model to the activity's ViewModelStore, so
     * lookups within that activity share one OperationViewModel.
     */
    private val vmDelegate: Lazy<OperationViewModel> =
        ViewModelLazy(
            OperationViewModel::class,
            ViewModelStoreProvider(activity),
            DefaultFactoryProvider(activity)
        )

    private val viewModel: OperationViewModel
        get() = vmDelegate.value

    /**
     * An empty list hides its group with INVISIBLE, which keeps its layout space. Every call
     * replaces each banner's adapter and click listener.
     */
    private fun bindBanners(operation: RoomOperation) {
        getBinding().apply {
            groupFirst.visibility = if (operation.first.isEmpty()) View.INVISIBLE else View.VISIBLE
            groupSecond.visibility =
                if (operation.second.isEmpty()) View.INVISIBLE else View.VISIBLE
            groupThird.visibility = if (operation.third.isEmpty()) View.INVISIBLE else View.VISIBLE
            bannerFirst.setAdapter(BannerAdapter(operation.first))
                .addBannerLifecycleObserver(activity)
                .setIndicator(indicatorFirst, false)
                .setOnBannerListener(FirstBannerClickListener(this@RoomBannerPresenter, operation))
            bannerSecond.setAdapter(BannerAdapter(operation.second))
                .addBannerLifecycleObserver(activity)
                .setIndicator(indicatorSecond, false)
                .setOnBannerListener(SecondBannerClickListener(this@RoomBannerPresenter, operation))
            bannerThird.setAdapter(BannerAdapter(operation.third))
                .addBannerLifecycleObserver(activity)
                .setIndicator(indicatorThird, false)
                .setOnBannerListener(ThirdBannerClickListener(this@RoomBannerPresenter, operation))
        }
    }
}
