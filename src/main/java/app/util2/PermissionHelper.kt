/*
 * Checks and requests runtime permissions. A request is skipped when every permission is already
 * granted. Otherwise a confirm dialog shows the tip, and only pressing confirm starts the system
 * request through PermissionRequestAction. The result arrives in the activity under the given
 * request code. The storage helpers treat read and write external storage as one pair.
 */
package app.util2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welvavan.potato.view.dialog.StandardConfirmDialog

object PermissionHelper {

    /**
     * 判断是否拥有存储权限（读写）
     */
    fun hasStoragePermissions(context: Context): Boolean {
        // Returns true only when read and write are both granted.
        return hasPermissions(
            context,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * 请求权限
     *
     * @param activity    当前页面
     * @param tip         请求权限说明
     * @param permissions 权限
     * @param requestCode 请求码
     */
    fun requestPermissions(
        activity: Activity,
        tip: String,
        permissions: Array<String>,
        requestCode: Int
    ) {
        // Shows nothing when everything is already granted, so callers may call it without
        // checking first.
        if (hasPermissions(activity, permissions)) {
            return
        }

        val dialog = StandardConfirmDialog(activity)
        dialog.setContent(tip)
        // The action keeps the dialog so it can close it before asking the system.
        dialog.setOnConfirmListener(PermissionRequestAction(activity, dialog, permissions, requestCode))
        DialogUtils.showSafely(activity, dialog)
    }

    /**
     * 请求存储权限
     *
     * @param activity    当前页面
     * @param tip         请求权限说明
     * @param requestCode 请求码
     */
    fun requestStoragePermissions(
        activity: Activity,
        tip: String,
        requestCode: Int
    ) {
        // Uses the same pair as hasStoragePermissions, so the check and the request cover the same
        // permissions.
        requestPermissions(
            activity,
            tip,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }

    /**
     * 是否拥有权限
     */
    fun hasPermissions(
        context: Context,
        permissions: Array<String>
    ): Boolean = permissions.all {
        // all is true for an empty array, so an empty request counts as granted.
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
