/*
 * Static helpers that start Glide image loads into image views, plain views or caller-supplied
 * targets. Each picks its own placeholder and error drawables, target size, transition and disk
 * caching. Each builds or chains its options, calls Glide.with on the given Context or view and
 * ends with into, so the image arrives asynchronously. getRequestOptions is shared by the sized
 * loaders and chooses a square or rectangular placeholder from the requested size. The
 * shop-prefixed loaders skip the load on a null Context and catch exceptions raised while starting
 * the request; getOriginalPicPath is a pure string helper.
 */
package com.weltaza.voice.ViewUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltaza.voice.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;
import app.image.config.ImageConfig;
import app.ui.target.TargetFactory;
import app.media.KeepClass;

import java.io.File;
import java.util.Locale;

public class GlideUtils implements KeepClass {

    /**
     * Prefix for Glide-loadable URIs of files under the app's assets; the trailing separator lets
     * a relative asset name be appended directly.
     */
    public static final String GLIDE_ASSETS_ROOM_PATH = "file:///android_asset" + File.separator;

    /**
     * Shared 200 ms cross-fade; with cross-fade enabled the previous drawable fades out while the
     * new one fades in. Used by shopEmotionOfGlide.
     */
    public static final DrawableCrossFadeFactory drawableCrossFadeFactory =//渐变 持续时间
            new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();


    /**
     * 通用加载图片方法，正方形
     *
     * @param path
     * @param imageView
     */
    public static void commonLoadImage(@Nullable Uri path, @NonNull ImageView imageView) {
        // A null view throws NullPointerException here. A null path still reaches Glide, which
        // shows the error drawable because no fallback is set.
        Preconditions.checkNotNull(imageView);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.not_loaded);
        options.error(R.drawable.not_loaded);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public static void commonLoadRectangleImage(@Nullable String path, @NonNull ImageView imageView) {
        Preconditions.checkNotNull(imageView);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.not_loaded);
        options.error(R.drawable.not_loaded);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as the two-argument overload, except the given drawable resource is both the
     * placeholder and the error image.
     */
    public static void commonLoadRectangleImage(@Nullable String path, @NonNull ImageView imageView, @DrawableRes int placeHolder) {
        Preconditions.checkNotNull(imageView);

        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder);
        options.error(placeHolder);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * dontAnimate removes the transition, so the image replaces the placeholder without a fade.
     */
    public static void commonLoadRectangleImageDontAnimate(@Nullable String path, @NonNull ImageView imageView) {
        Preconditions.checkNotNull(imageView);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.not_loaded);
        options.error(R.drawable.not_loaded);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 通用加载图片方法，长方形
     *
     * @param path
     * @param imageView
     * @param config
     */
    public static void commonLoadImageWithNetFormat(@Nullable String path, @NonNull ImageView imageView, @NonNull ImageConfig.NetFormat config) {
        Preconditions.checkNotNull(imageView);
        Preconditions.checkNotNull(config);

        // Appends size and extension, so "a/b" with a 200 by 100 format becomes "a/b_200x100.png".
        // Locale.US keeps the digits ASCII whatever the device locale, and a null path stays null.
        if (path != null) {
            path = String.format(Locale.US, "%s_%dx%d.png", path, config.getWidth(), config.getHeight());
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.not_loaded);
        options.error(R.drawable.not_loaded);

        Glide.with(imageView.getContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Uses the default format from ImageConfig.
     */
    public static void commonLoadImageWithNetFormat(@Nullable String path, @NonNull ImageView imageView) {
        commonLoadImageWithNetFormat(path, imageView, ImageConfig.Companion.getDefaultNetFormat());
    }

    @SuppressLint("CheckResult")
    public static void commonLoadGifCallback(@NonNull Context context, @Nullable String path,
                                             @NonNull Target<GifDrawable> target) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(target);

        // asGif accepts only an animated GIF source; the target receives a GifDrawable or a
        // failure callback.
        Glide.with(context)
                .asGif()
                .load(path)
                .into(target);
    }

    /**
     * Glide 加载图片回调
     *
     * @param context
     * @param path
     * @param target
     */
    @SuppressLint("CheckResult")
    public static void commonLoadImageCallback(@NonNull Context context, @Nullable String path,
                                               @NonNull Target<Drawable> target) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(target);

        Glide.with(context)
                .asDrawable()
                .load(path)
                .into(target);
    }

    /**
     * 加载抠图resource
     */
    public static void loadNinePatchDrawable(@Nullable String path, @NonNull View view) {
        RequestOptions options = new RequestOptions();

        // Requests the source as a File instead of a decoded image and hands it to whatever target
        // TargetFactory builds for the view.
        Glide
                .with(view.getContext())
                .as(File.class)
                .load(path)
                .apply(options)
                .into(new TargetFactory()
                        .createTarget(view, File.class));
    }

    public static void commonLoadAsBackground(@Nullable String path, @NonNull View view) {
        RequestOptions options = new RequestOptions();

        Glide.with(view.getContext())
                .as(Drawable.class)
                .load(path)
                .apply(options)
                .into(new TargetFactory()
                        .createTarget(view, Drawable.class));
    }

    /**
     * Returns the path unchanged when it is empty or contains "http". Otherwise it removes every
     * occurrence of the text from the first "!" up to the last ".", so "img!thumb.jpg" becomes
     * "img.jpg".
     */
    public static String getOriginalPicPath(String currentPicPath) {
        //空路径的时候
        String source = currentPicPath;
        if (TextUtils.isEmpty(currentPicPath)) {
            return source;
        }
        //如果包含http，直接是原图，不用裁剪
        if (currentPicPath.contains("http")) {
            return source;
        }

        //没有包含http，路径为本地，需要保存原图
        if (currentPicPath.contains("http")) {
            return source;
        } else {
            int start_index = currentPicPath.indexOf("!");
            int end_index = currentPicPath.lastIndexOf(".");
            // A missing "!" or ".", or a "!" at index 0, leaves the path unchanged.
            if (start_index > 0 && end_index > 0) {
                String deletePath = currentPicPath.substring(start_index, end_index);
                source = currentPicPath.replace(deletePath, "");
            }
            return source;
        }
    }

    /**
     * Equal width and height select the square placeholder, and any other pair the rectangular
     * one. override makes Glide load at that size rather than the view's measured size.
     */
    public static RequestOptions getRequestOptions(int imgWidth, int imgHeight) {
        RequestOptions options = new RequestOptions()
                .dontAnimate();
        if (imgWidth == imgHeight) {
            options.placeholder(R.drawable.not_loaded);
            options.error(R.drawable.not_loaded);
        } else {
            options.placeholder(R.drawable.not_loaded_rectangle);
            options.error(R.drawable.not_loaded_rectangle);
        }
        options.override(imgWidth, imgHeight);
        return options;
    }


    /**
     * 自定义加载
     *
     * @param context
     * @param url
     * @param showImg
     * @param imgWidth
     * @param imgHeight
     */
    public static void shopImageOfGlideAboutCustom(Context context, String url, ImageView showImg, int imgWidth, int imgHeight, RequestListener requestListener) {
        // A null Context skips the load. Exceptions raised while starting the request, such as
        // Glide refusing a destroyed Activity, are caught and dropped.
        if (context != null) {
            try {
                String new_url = url;

                // The listener is told of success or failure and, under Glide's contract, can keep
                // the image from reaching the view by returning true.
                if (requestListener != null) {
                    Glide.with(context)
                            .load(new_url)
                            .dontAnimate()
                            .apply(getRequestOptions(imgWidth, imgHeight))
                            .listener(requestListener)
                            .into(showImg);
                } else {
                    Glide.with(context)
                            .load(new_url)
                            .apply(getRequestOptions(imgWidth, imgHeight))
                            .into(showImg);
                }
            } catch (Exception e) {

            }
        }


    }

    public static void shopEmotionOfGlide(ImageView showImg, String url) {
        try {
            int imgWidth = 120;
            int imgHeight = 120;
            // Glide.with on the view ties the request to its host's lifecycle. DATA caching stores
            // only the original source bytes, and each image is decoded at 120 by 120 px.
            Glide.with(showImg)
                    .load(url)
                    .override(imgWidth, imgHeight)
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(showImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void shopImageOfGlideforBanner(Context context, String img, ImageView showImg, int imgWidth, int imgHeight, RequestListener requestListener) {
        try {
            if (context != null) {
            } else {
                return;
            }
            String new_url = img;
            if (requestListener != null) {
                Glide.with(context)
                        .load(new_url)
                        .dontAnimate()
                        .apply(getRequestOptions(imgWidth, imgHeight).centerCrop())
                        .listener(requestListener)
                        .into(showImg);
            } else {
                Glide.with(context)
                        .load(new_url)
                        .apply(getRequestOptions(imgWidth, imgHeight).centerCrop())
                        .into(showImg);
            }
        } catch (Exception e) {

        }
    }

    public static void shopImageOfGlide(Context context, String img, ImageView showImg) {
        if (context != null) {
        } else {
            return;
        }
        String new_url = img;
        try {
            // asBitmap decodes a static bitmap, so an animated source shows only its first frame;
            // the launcher icon shows while loading.
            Glide.with(context)
                    .asBitmap()
                    .load(new_url)
                    .placeholder(R.mipmap.ic_launcher)
                    .override(100, 100)
                    .into(showImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void shopImageOfGlide(Context context, String img, ImageView showImg, int widht, int height) {
        if (context != null) {
        } else {
            return;
        }
        String new_url = img;
        try {
            // Same as the three-argument overload but at the caller's size, with the launcher icon
            // also used as the error image.
            Glide.with(context)
                    .asBitmap()
                    .load(new_url)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .override(widht, height)
                    .into(showImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void shopGifOfGlide(Context context, int currentLocal, ImageView showImg) {
        if (context != null) {
        } else {
            return;
        }
        try {
            // Loads a drawable resource by id at 200 by 200 px; ALL caching keeps both the source
            // and the resized result.
            Glide.with(context)
                    .load(currentLocal)
                    .override(200, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(showImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 加载本地图片
     *
     * @param context
     * @param currentLocal
     * @param showImg
     */
    public static void shopImageOfGlide(Context context, int currentLocal, ImageView showImg) {
        if (context != null) {
        } else {
            return;
        }
        try {
            // Loads a drawable resource by id through getRequestOptions at 100 by 100, so the
            // square placeholder applies.
            Glide.with(context)
                    .load(currentLocal)
                    .apply(getRequestOptions(100, 100))
                    .into(showImg);
        } catch (Exception e) {

        }
    }

    public static void shopImageOfGlide(Context context, int resources, ImageView showImg, int widht, int height) {
        if (context != null) {
        } else {
            return;
        }
        try {
            // Here the caller's width and height decide between the square and rectangular
            // placeholders.
            Glide.with(context)
                    .load(resources)
                    .apply(getRequestOptions(widht, height))
                    .into(showImg);
        } catch (Exception e) {

        }
    }


    /**
     * 加载gif图，一般是表情
     */
    public static void shopGifOfGlide(Context context, String gif, ImageView showImg) {
        if (context != null) {
        } else {
            return;
        }
        try {
            // No asBitmap or asGif, so Glide picks the type from the source, and an animated GIF
            // plays.
            Glide.with(context)
                    .load(gif)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(showImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
