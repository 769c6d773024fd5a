/*
 * Bottom-anchored dialog offering camera, album or cancel. The two pick buttons report PICK_CAMERA
 * or PICK_ALBUM with null data through the callback set by setCallback, then close the dialog,
 * while cancel and outside taps only close it.
 */
package com.weltaza.voice.ViewUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltaza.voice.R;

import app.channel.ResultCallback;

public class SelectPicDialog extends Dialog {
    public TextView camera;
    public ResultCallback<Object> callback;
    public TextView album;
    public TextView cancel;
    public Context context;
    /**
     * Request codes passed as the first argument of onResult.
     */
    public static final int PICK_CAMERA=100;
    public static final int PICK_ALBUM=101;

    public SelectPicDialog(Context context) {
        super(context, R.style.SelectStyle);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Removes decor padding and sets full width, wrap height and bottom gravity so the
            // panel spans the bottom edge of the screen.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setContentView(R.layout.dialog_select_pic);
        super.setCanceledOnTouchOutside(true);
        camera= findViewById(R.id.camera);
        album= findViewById(R.id.album);
        cancel=findViewById(R.id.cancel);
        // Views are looked up first because initView attaches click listeners to them.
        initView();
    }
    private void initView(){

        cancel.setOnClickListener(view -> dismiss());
        camera.setOnClickListener(view -> {
            // The callback is read at click time, so setCallback may be called before or after
            // show; with none set, the click only dismisses.
            if (callback != null) {
                callback.onResult(PICK_CAMERA, null);
            }
            dismiss();
        });
        album.setOnClickListener(view -> {
            if (callback != null) {
                callback.onResult(PICK_ALBUM, null);
            }
            dismiss();
        });
    }
    public void setCallback(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
