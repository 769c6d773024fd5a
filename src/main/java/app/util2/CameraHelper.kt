/*
 * Launches the system camera to take a photo and turns the result into an ImageUnit. openCamera
 * checks camera permission and then storage permission, asks for the first one missing and
 * returns. Nothing here retries after the grant, so openCamera must be called again. It stores the
 * planned output location in cameraImagePath, which handleCameraResult reads when the activity
 * result arrives, so the two calls share that field and must run in that order within one process.
 */
package app.util2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.config2.AppConfig
import app.environment.map.RequestUtils
import app.image.ImageLoader
import app.image.ImageLoader.ImageUnit
import app.util3.ToastUtils
import com.luck.picture.lib.PictureMediaScannerConnection
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.CameraFileUtils
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

object CameraHelper {

    /**
     * Holds a content URI string on Android 10 and above, or a file path below it; used when the
     * result intent carries no data.
     */
    var cameraImagePath: String? = null

    /**
     * 调用相机拍照
     */
    fun openCamera(
        activity: Activity,
        cameraPermissionRequestCode: Int,
        storagePermissionRequestCode: Int
    ) {
        // 检查相机权限
        if (!PermissionHelper.hasPermissions(activity, arrayOf(Manifest.permission.CAMERA))) {
            // Shows the explanation dialog; the launch is abandoned for this call.
            PermissionHelper.requestPermissions(
                activity,
                "需开启相机权限",
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode
            )
            return
        }

        // 检查存储权限
        if (!PermissionHelper.hasStoragePermissions(activity)) {
            // Storage is checked only after camera permission is granted, so at most one request
            // is made per call.
            PermissionHelper.requestStoragePermissions(
                activity,
                "保存图片需手机（存储）权限",
                storagePermissionRequestCode
            )
            return
        }

        // 调用相机
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity is null when no app can handle the capture intent.
        if (intent.resolveActivity(activity.packageManager) != null) {
            var imageUri: Uri? = null
            // On Android 10 and above the photo goes to a MediaStore content URI; below it, to a
            // new file whose URI comes from PictureFileUtils.
            if (SdkVersionUtils.isQ()) {
                //适配Android 10
                imageUri = CameraFileUtils.createImageUri(activity, null, null)
                cameraImagePath = imageUri?.toString()
            } else {
                val imageFile = PictureFileUtils.createCameraFile(activity, 1, null, null, null)
                cameraImagePath = imageFile.absolutePath
                imageUri = PictureFileUtils.parUri(activity, imageFile)
            }

            // With no output URI the camera is not started.
            if(imageUri == null) {
                ToastUtils.showShort("打开相机错误，请重试")
                return
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The result returns to the activity under CAMERA_REQUEST_CODE, to be passed to
            // handleCameraResult.
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } else {
            ToastUtils.showShort("无法打开相机")
        }
    }

    fun handleCameraResult(requestCode: Int, resultCode: Int, data: Intent?): ImageUnit? {
        // Any other request code, or a cancelled capture, returns null.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Prefers the URI in the result intent and otherwise uses the stored location; throws
            // NullPointerException if openCamera never set it in this process.
            val cameraImagePath = data?.data?.toString() ?: cameraImagePath!!
            // Content URIs are resolved through ImageLoader; plain file paths are described by
            // hand below.
            if (PictureMimeType.isContent(cameraImagePath)) {
                // mediaStoreId
                val uri = Uri.parse(cameraImagePath)
                return ImageLoader.findTargetImageUnit(uri)
            }

            val file = File(cameraImagePath)
            val imageUnit = ImageUnit()
            // The id is the current time in seconds converted to Int.
            imageUnit.id = RequestUtils.currentTimeSeconds().toInt()
            imageUnit.path = file.absolutePath
            imageUnit.mimeType = "image/jpeg"
            imageUnit.size = file.length()
            imageUnit.name = file.name
            val imageSize = MediaUtils.getImageSize(file.absolutePath)
            imageUnit.width = imageSize.width
            imageUnit.height = imageSize.height
            imageUnit.createTime = System.currentTimeMillis()
            // The image is assigned to the first camera bucket reported by MediaUtils.
            imageUnit.bucketId = MediaUtils.getCameraFirstBucketId(AppConfig.context).toInt()
            // 刷新相机拍照图片
            if (!SdkVersionUtils.isQ()) {
                // Reached only below Android 10, where a media scan is started for the new file.
                PictureMediaScannerConnection(AppConfig.context, imageUnit.path)
            }
            return imageUnit
        }
        return null
    }

    /**
     * Shared by startActivityForResult and the result check.
     */
    const val CAMERA_REQUEST_CODE: Int = 20001
}
