/*
 * Observes the picture list and shows it in the dialog: it makes the picture list visible, gives
 * the list to the adapter and updates the count text.
 */
package app.chat.order.enummap

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.channel.UserModels
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog
import com.weltaza.voice.R

class PicturesObserver(
    private val dialog: PersonalSettingDialog
) : Observer<List<UserModels.ItemClickCallback>?> {

    override fun onChanged(list: List<UserModels.ItemClickCallback>?) {
        // A null list leaves the views untouched, and this observer never hides the list.
        if (list != null) {
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_pic).visibility = View.VISIBLE
            PersonalSettingDialog.getPicAdapter(dialog).setData(list)
            // The count is shown against a fixed 6, so four pictures read 4/6.
            dialog.requireView().findViewById<TextView>(R.id.tv_pic_indicator).text = list.size.toString() + "/6"
        }
    }
}
