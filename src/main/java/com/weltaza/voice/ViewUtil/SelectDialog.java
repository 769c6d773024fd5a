/*
 * A confirm/cancel dialog with a title, a subtitle and two buttons, configured through chained
 * setters. Each setter stores its value in a field and also updates the view if onCreate has
 * already inflated the layout, so setters work before or after the dialog is shown. onCreate
 * removes the window padding, stretches the window to full width and applies the stored text and
 * button visibility. It routes both buttons to onButtonClick, which cancels the dialog and then
 * calls the matching listener.
 */
package com.weltaza.voice.ViewUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.weltaza.voice.R;

import app.media.ClickThrottle;

public class SelectDialog extends Dialog {

    /**
     * Context used to inflate the layout in onCreate.
     */
    public Context context;
    public TextView titleView;
    public TextView subtitleView;
    public Button confirmButton;
    public Button cancelButton;

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    /**
     * Values kept for onCreate when a setter runs before the views exist; null means the layout's
     * own text stays.
     */
    public String mTitle;
    public String mSubtitle;
    public String confirmText;
    public String cancelText;

    /**
     * Set at construction; false hides the button with GONE in onCreate, so it takes no space.
     */
    public boolean showConfirmButton = true;
    public boolean showCancelButton = true;

    public SelectDialog(@NonNull Context context) {
        super(context, R.style.SelectStyle);
        this.context = context;
    }

    public SelectDialog(@NonNull Context context, boolean showConfirmButton, boolean showCancelButton) {
        super(context, R.style.SelectStyle);
        this.context = context;
        this.showConfirmButton = showConfirmButton;
        this.showCancelButton = showCancelButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        // 去掉dialog默认padding
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            params.gravity = Gravity.CENTER;    // 设置重力
            window.setAttributes(params);
        }

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_inquiry_text, null);
        // 关联控件与实例
        confirmButton = dialogView.findViewById(R.id.button_sure);
        cancelButton = dialogView.findViewById(R.id.button_cancel);
        titleView = dialogView.findViewById(R.id.title);
        subtitleView = dialogView.findViewById(R.id.textview);

        confirmButton.setOnClickListener(this::onButtonClick);
        cancelButton.setOnClickListener(this::onButtonClick);

        super.setContentView(dialogView);


        // Applies text stored by setters that ran before onCreate. Unset title and button text
        // keeps the layout's defaults.
        if (mTitle != null) {
            titleView.setText(mTitle);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        // The subtitle is always applied; if it was never set, the null leaves the text view
        // empty.
        subtitleView.setText(mSubtitle);

        confirmButton.setVisibility(showConfirmButton ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);

        // Touching outside does not close the dialog; the buttons or back must be used.
        super.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置确定按钮
     */
    public SelectDialog setConfirmText(String confirmButtonText) {
        if (confirmButton != null) {
            confirmButton.setText(confirmButtonText);
        }
        confirmText = confirmButtonText;
        return this;
    }

    public SelectDialog setConfirmText(@StringRes int confirmButtonText) {
        if (confirmButton != null) {
            confirmButton.setText(confirmButtonText);
        }
        // The resource is resolved to a string at once so onCreate can apply it later.
        confirmText = super.getContext().getString(confirmButtonText);
        return this;
    }

    /**
     * The listener runs after the dialog has already been cancelled.
     */
    public SelectDialog setConfirmListener(View.OnClickListener onClickListener) {
        confirmListener = onClickListener;
        return this;
    }

    /**
     * 设置中间部分文本内容
     */
    public SelectDialog setSubtitleText(String subTitle) {
        if (subtitleView != null) {
            subtitleView.setText(subTitle);
        }
        mSubtitle = subTitle;
        return this;
    }

    public SelectDialog setSubtitleText(@StringRes int subTitle) {
        if (subtitleView != null) {
            subtitleView.setText(subTitle);
        }
        mSubtitle = super.getContext().getString(subTitle);
        return this;
    }

    /**
     * 设置标题
     */
    public SelectDialog setTitleText2(String title) {
        // Unlike the resource overload, this one also makes the title visible when the view
        // exists.
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        mTitle = title;
        return this;
    }

    public SelectDialog setTitleText(@StringRes int title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        mTitle = super.getContext().getString(title);
        return this;
    }


    /**
     * 设置取消按钮
     */
    public SelectDialog setCancelText(String cancelButtonText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelButtonText);
        }
        cancelText = cancelButtonText;
        return this;
    }

    public SelectDialog setCancelText(@StringRes int cancelButtonText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelButtonText);
        }
        cancelText = super.getContext().getString(cancelButtonText);
        return this;
    }

    public SelectDialog setCancelListener(View.OnClickListener onClickListener) {
        cancelListener = onClickListener;
        return this;
    }

    /**
     * 确定，取消点击事件
     */
    public void onButtonClick(View view) {
        // Cancelling comes before the throttle check, so a tap that ClickThrottle reports as a
        // repeat still closes the dialog but reaches neither listener.
        super.cancel();

        if (ClickThrottle.getInstance().isDoubleClick()) {
            return;
        }
        // Both buttons share this handler and are told apart by id; with no listener set, a tap
        // only closes the dialog.
        int code = view.getId();
        switch (code) {
            case R.id.button_sure:
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                break;
            case R.id.button_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
        }
    }
}
