/*
 * Declares typed references to every view of an order-card item layout and the static ways to
 * create them from item_order_card. A concrete subclass maps the inflated tree and hands the views
 * to the constructor, which only stores them. All fields are plain views, not nested bindings, so
 * no setContainedBinding call is made. Every inflate overload ends at inflateInternal and every
 * bind overload at ViewDataBinding.bind, each with the same layout id and the DataBindingUtil
 * default component unless another component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public abstract class ItemOrderCardBinding extends ViewDataBinding {

    /**
     * A constraint-layout Group, so changing its visibility shows or hides every view it
     * references together.
     */
    @NonNull
    public final Group groupOrderInfo;

    /**
     * ShapeableImageView can clip its image to a shape set in the layout or in code.
     */
    @NonNull
    public final ShapeableImageView ivGoodsImage;

    @NonNull
    public final ImageView ivStatusIcon;

    /**
     * line1 to line3 and viewDivider are held as bare View, since only their position or
     * visibility can be changed through this type.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSpec;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvRefundHint;

    /**
     * Only holds the view; nothing in this class updates its text over time.
     */
    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvButtonLeft;

    @NonNull
    public final TextView tvButtonRight;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final View viewDivider;

    /**
     * Arguments must be passed in exactly this order; because many share the TextView type, a swap
     * still compiles but leaves fields pointing at the wrong views.
     */
    public ItemOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupOrderInfo, ShapeableImageView ivGoodsImage, ImageView ivStatusIcon, View line1,
        View line2, View line3, TextView tvOrderNo, TextView tvOrderTime, TextView tvShopName,
        TextView tvGoodsName, TextView tvGoodsSpec, TextView tvGoodsPrice, TextView tvQuantity,
        TextView tvTotalPrice, TextView tvPayAmount, TextView tvOrderStatus, TextView tvAddress,
        TextView tvReceiver, TextView tvPhone, TextView tvRemark, TextView tvCreateTime,
        TextView tvPayTime, TextView tvDeliveryTime, TextView tvRefundHint, TextView tvCountdown,
        TextView tvButtonLeft, TextView tvButtonRight, TextView tvDiscount, TextView tvCoupon,
        TextView tvFee, TextView tvService, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
        TextView tvBadge, View viewDivider) {
        // _localFieldCount sizes the base class's table of observed fields and must match what the
        // concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments only; the constructor does not check for null even though the fields are
        // marked NonNull.
        this.groupOrderInfo = groupOrderInfo;
        this.ivGoodsImage = ivGoodsImage;
        this.ivStatusIcon = ivStatusIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvShopName = tvShopName;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvQuantity = tvQuantity;
        this.tvTotalPrice = tvTotalPrice;
        this.tvPayAmount = tvPayAmount;
        this.tvOrderStatus = tvOrderStatus;
        this.tvAddress = tvAddress;
        this.tvReceiver = tvReceiver;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvCreateTime = tvCreateTime;
        this.tvPayTime = tvPayTime;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvRefundHint = tvRefundHint;
        this.tvCountdown = tvCountdown;
        this.tvButtonLeft = tvButtonLeft;
        this.tvButtonRight = tvButtonRight;
        this.tvDiscount = tvDiscount;
        this.tvCoupon = tvCoupon;
        this.tvFee = tvFee;
        this.tvService = tvService;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvBadge = tvBadge;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item gets no layout params from a parent until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Looks up or creates the binding for this layout and view; the cast relies on the
        // registered binding extending this class.
        return (ItemOrderCardBinding)bind(component, view, R.layout.item_order_card);
    }

    public static ItemOrderCardBinding bind(@NonNull View view) {
        // Binds an item view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes straight to the inflater; for list items it is normally false so the
        // list adds the view itself.
        return (ItemOrderCardBinding)inflateInternal(inflater, R.layout.item_order_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument overload with a null parent and no attaching.
        return (ItemOrderCardBinding)inflateInternal(inflater, R.layout.item_order_card, null, false, component);
    }
}
