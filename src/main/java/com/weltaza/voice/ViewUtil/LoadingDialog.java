/*
 * Shows a modal loading indicator: the constructor inflates the layout, starts the loading
 * animation on its image, centres the window and clears its background. Pressing back calls the
 * subclass's onCancelRequested, then dismisses.
 */
package com.weltaza.voice.ViewUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.weltaza.voice.R;

public abstract class LoadingDialog extends Dialog {

    public abstract void onCancelRequested();

    public LoadingDialog(Context context) {

        super(context, R.style.Loading);
        setContentView(R.layout.view_loading);
        ImageView imageView = (ImageView)findViewById(R.id.img);
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading);
        imageView.startAnimation(operatingAnim);

        Window win=getWindow();
        WindowManager.LayoutParams params = win.getAttributes();


        params.gravity = Gravity.CENTER;

        win.setAttributes(params);
        win.setBackgroundDrawable(null);
    }

    @Override
    public void onBackPressed() {
        onCancelRequested();
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tracking the first back press lets Dialog's key-up handling call onBackPressed; repeats
        // from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            return  true;
        }
        return  super.onKeyDown(keyCode, event);
    }
}
