/*
 * Opens PictureSelector's camera or gallery to get one image. Every variant is images only, with
 * cropping, scaling and compression on. Activity and Fragment callers each have their own copies.
 * General variants return under PictureConfig.CHOOSE_REQUEST with a free-form crop frame. Avatar
 * variants force a square 1:1 crop at quality 90 in single-selection mode and return under
 * avatarRequestCode. Results arrive in the caller's onActivityResult, matched by request code.
 */
package app.media;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureHelper {

    /**
     * Request code shared by every avatar variant; it is public and non-final, so changing it also
     * changes the code that callers must match.
     */
    public static int avatarRequestCode = 10100;

    /**
     * 开启相机拍照
     */
    public static void openCamera3(Activity activity) {
        // General camera for an Activity: the crop frame can be dragged freely and a circular dim
        // overlay is drawn over it.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .circleDimmedLayer(true) // 是否开启圆形裁剪
                .loadImageEngine(ImageEngineProvider.getEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用相机
     */
    public static void openAvatarCamera(Fragment fragment) {
        // Avatar camera for a Fragment: fixed frame, no free resizing, square overlay and quality
        // 90 compression, returned under avatarRequestCode.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .compressQuality(90)        //压缩
                .circleDimmedLayer(false) // 是否开启圆形裁剪
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(ImageEngineProvider.getEngine())
                .withAspectRatio(1, 1)
                .forResult(avatarRequestCode);
    }

    /**
     * 相机相册
     *
     * @param circleDimmedLayer 圆形裁剪
     */
    public static void openGallery3(Activity activity, Boolean isCamera, Boolean circleDimmedLayer) {
        // General gallery for an Activity, limited to one pick. isCamera controls whether a camera
        // entry appears in the grid, and circleDimmedLayer controls whether the crop overlay is
        // circular.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(1)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .isCamera(isCamera)
                .circleDimmedLayer(circleDimmedLayer) // 是否开启圆形裁剪
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用相册
     */
    public static void openAvatarGallery(Fragment fragment, int requestCode) {
        // Avatar gallery for a Fragment, with the same square crop, quality 90 and single
        // selection as the avatar camera.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .compressQuality(90)        //压缩
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .circleDimmedLayer(false) // 是否开启圆形裁剪
                .withAspectRatio(1, 1)
                .forResult(avatarRequestCode);
    }

    /**
     * 调用相册
     */
    public static void openAvatarGallery(Activity activity, int requestCode) {
        // Activity counterpart of the Fragment avatar gallery, so the result is delivered to the
        // Activity.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .compressQuality(90)        //压缩
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .circleDimmedLayer(false) // 是否开启圆形裁剪
                .withAspectRatio(1, 1)
                .forResult(avatarRequestCode);
    }

    /**
     * 开启相机拍照
     */
    public static void openCamera2(Fragment fragment) {
        // Fragment counterpart of openCamera3, with the same free-form frame and circular overlay.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .circleDimmedLayer(true) // 是否开启圆形裁剪
                .loadImageEngine(ImageEngineProvider.getEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 相机相册
     *
     * @param circleDimmedLayer 圆形裁剪
     */
    public static void openGallery2(Fragment fragment, Boolean isCamera, Boolean circleDimmedLayer) {
        // Fragment counterpart of openGallery3; the result is delivered to the Fragment.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(1)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .isCamera(isCamera)
                .circleDimmedLayer(circleDimmedLayer) // 是否开启圆形裁剪
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用相机
     */
    public static void openAvatarCamera(Activity activity) {
        // Activity counterpart of the Fragment avatar camera, returned under avatarRequestCode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)   //是否自由拖放
                .scaleEnabled(true)         //是否缩放
                .compress(true)             // 是否压缩
                .compressQuality(90)        //压缩
                .circleDimmedLayer(false) // 是否开启圆形裁剪
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(ImageEngineProvider.getEngine())
                .withAspectRatio(1, 1)
                .forResult(avatarRequestCode);
    }
}
