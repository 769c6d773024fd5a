/*
 * Turns room chat MessageBean items into list rows, with one layout per message type. The
 * constructor registers each type code against a layout. The base adapter then calls convert for
 * every row it binds, which switches on the row's view type and hands off to one binder per type.
 * Binders that show user names render them through ChatTextFormatter, while gift and luck-bag rows
 * build an HTML string and render it in an HtmlTextView. Taps on a name or row send a user id to
 * showUserInfo, which posts it on a LiveEventBus channel rather than opening anything here.
 */
package com.weltaza.voice.Activity.RoomActivity.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.client.core.ui.room.HtmlImageGetter;
import app.client.core.ui.room.game.tarot.TarotCardImages;
import app.client.core.util.ClickTouchListener;
import app.util.ToastUtil;
import app.client.core.widget.text.ChatTextFormatter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltaza.voice.Activity.RoomActivity.MessageProcessingUnit.GiftMessage;
import com.weltaza.voice.R;
import com.weltaza.voice.ViewUtil.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Each binder sets its listeners and content again on every bind, so a reused row view never keeps
 * a previous message's handlers.
 */
public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * Callback handed to ChatTextFormatter to report a tapped user; activity rows pass the key on
     * to showUserInfo, while operate and tarot rows ignore it.
     */
    public interface UserInfoClickListener {
        void onUserClick(String key);
    }

    /**
     * Send-gift and luck-bag types share one layout, so both binders look up the same R.id.text
     * HtmlTextView.
     */
    public MessageAdapter(List<MessageBean> data) {
        super(data);
        addItemType(MessageBean.TYPE_ACTIVITY_MSG, R.layout.item_room_activity_message);
        addItemType(MessageBean.TYPE_SYSTEM_MSG, R.layout.item_room_sys_message);
        addItemType(MessageBean.TYPE_OPERATE_MSG, R.layout.item_room_operate_message);
        addItemType(MessageBean.TYPE_SEND_GIFT_MSG, R.layout.item_room_send_luckybag_message);
        addItemType(MessageBean.TYPE_GIFT_MSG, R.layout.item_room_gift_message);
        addItemType(MessageBean.TYPE_CAPSULE_MSG, R.layout.item_room_capsule_message);
        addItemType(MessageBean.TYPE_TAROT_MSG, R.layout.item_room_tarot_message);
        addItemType(MessageBean.TYPE_LUCK_BAG_MSG,R.layout.item_room_send_luckybag_message);
    }

    /**
     * Posts the user id on the "event_show_user_info" LiveEventBus key; whatever observes that key
     * does the display, so the adapter needs no reference to an activity.
     */
    private void showUserInfo(String uid) {
        com.jeremyliao.liveeventbus.LiveEventBus.get("event_show_user_info").post(uid);
    }

    /**
     * Renders the sender's name, tags, medals, mention and message together in one TextView, drawn
     * in white with names in a fixed blue.
     */
    private void convertActivityMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        helper.setTextColor(R.id.item_activity_message, Color.parseColor("#ffffff"));
        // Level tags are prefixed codes built only when the number exists: accountLevel 12 gives
        // "dj12", and a null rank gives null so the formatter gets no tag.
        String djTag = item.getAccountLevel() != null ? "dj" + item.getAccountLevel() : null;
        String jwTag = item.getRichesRank() != null ? "jw" + item.getRichesRank() : null;
        ChatTextFormatter.format(getContext(), (TextView) helper.getView(R.id.item_activity_message), item.getMessage(), item.getName(),
                item.getTags(), djTag, jwTag, item.getMedals(), item.getCharmLevel(), item.getFortuneLevel(), item.getAtUserId(), item.getAtName(), Color.parseColor("#5F9DDC"), new UserInfoClickListener() {
                    @Override
                    public void onUserClick(String key) {
                        showUserInfo(key);
                    }
                });
        // ClickTouchListener gets two callbacks: the first opens the sender's info, and the other
        // copies the raw message through the legacy android.text ClipboardManager, shows a toast
        // and returns true to mark the event consumed.
        helper.getView(R.id.item_activity_message).setOnTouchListener(new ClickTouchListener(view -> showUserInfo(item.getId()), view -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(item.getMessage());
            ToastUtil.show("已复制到粘贴板");
            return true;
        }));
    }

    /**
     * Shows the sender's name followed by a full-width colon, then the icon. The boxed flag from
     * isNewEmotionProtocol is unboxed here, so it must not be null.
     */
    private void convertGifMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.item_activity_gif_name, item.getGifName() + "：");
        // The new protocol loads the icon from randomEmotionIcon through Glide; the old one treats
        // gifKey as a drawable resource id.
        if (item.isNewEmotionProtocol()) {
            GlideUtils.shopEmotionOfGlide(helper.getView(R.id.item_activity_gif_icon), item.getRandomEmotionIcon());
        } else {
            helper.setImageResource(R.id.item_activity_gif_icon, item.getGifKey());
        }
        helper.getView(R.id.item_activity_gif_Ll).setOnClickListener(view -> {
            showUserInfo(item.getId());
        });
    }

    /**
     * Passes an empty message to the formatter, so only the name and tags render in the name view
     * while the message text goes into its own view.
     */
    private void convertOperateMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        String djTag = item.getAccountLevel() != null ? "dj" + item.getAccountLevel() : null;
        String jwTag = item.getRichesRank() != null ? "jw" + item.getRichesRank() : null;
        ChatTextFormatter.format(getContext(), (TextView) helper.getView(R.id.item_activity_operate_name), "", item.getName(),
                item.getTags(), djTag, jwTag, item.getMedals(), item.getCharmLevel(), item.getFortuneLevel(), item.getAtUserId(), item.getAtName(), Color.parseColor("#FFDC61"), new UserInfoClickListener() {
                    // The formatter's user callback does nothing here; the click listener set on
                    // the whole name view below opens the user instead.
                    @Override
                    public void onUserClick(String key) {
                    }
                });
        helper.setText(R.id.item_activity_operate_message, item.getMessage());
        helper.getView(R.id.item_activity_operate_name).setOnClickListener(view -> {
            showUserInfo(item.getId());
        });
    }

    /**
     * HTML-escapes a value before it is placed into markup. String.valueOf turns null into the
     * text "null", so a null name shows as "null", and "a<b" becomes "a&lt;b".
     */
    private static String htmlText(String s) {
        return TextUtils.htmlEncode(String.valueOf(s));
    }

    /**
     * Builds one HTML line: the sender as a link whose href is the sender id, the receiver name,
     * the gift name and count in blue, and the gift icon as an img tag. item.data must be a
     * GiftMessage for the cast and the getAllSeat call to succeed.
     */
    private void convertSendGiftMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        String content = "";
        GiftMessage data = (GiftMessage) item.data;
        if(data.getAllSeat()){
            content = "<font color='#FFDC61'><a href=\"" + htmlText(item.getGiftUserId()) + "\">" + htmlText(item.getGiftUserName()) + "</a></font> 送给 ";
            content += "<font color='#FFDC61'>" + htmlText(item.getGiftUserName2()) + " </font>";
            content += "<font color='#0D97E9'>" + data.getGiftName()+"*"+item.getGiftNum() + "</font>";
            content += "<font color='#0D97E9'>" + "<img src=\"" + item.getGiftIcon() + "\"/></font>";
        }else{
            content = "<font color='#FFDC61'><a href=\"" + htmlText(item.getGiftUserId()) + "\">" + htmlText(item.getGiftUserName()) + "</a></font> 送给 ";
            content += "<font color='#FFDC61'>" + htmlText(item.getGiftUserName2()) + " </font>";
            content += "<font color='#0D97E9'>" + data.getGiftName()+"*"+item.getGiftNum() + "</font>";
            content += "<font color='#0D97E9'>" + "<img src=\"" + item.getGiftIcon() + "\"/></font>";
        }

        HtmlTextView tv = helper.getView(R.id.text);
        // The href holds the sender id, so tapping the link opens that user's info.
        tv.setOnClickATagListener((widget, spannedText, href) -> {
            showUserInfo(href);
            return false;
        });
        tv.setHtml(content, new HtmlImageGetter(tv));
        // The span must be added after setHtml, because setHtml replaces the text; it covers the
        // whole length so link underlines are turned off.
        NoUnderlineSpan mNoLineClickSpan = new NoUnderlineSpan();
        // Only Spannable text can take a new span; otherwise the text stays as rendered.
        if (tv.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) tv.getText();
            spannable.setSpan(mNoLineClickSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Underline style whose draw state clears underlining, so wrapping text in it hides underlines
     * that other spans would draw.
     */
    public class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Character style that always draws text underlined and leaves the click action to subclasses
     * through onClick.
     */
    public abstract class UnderlineClickableSpan extends CharacterStyle implements UpdateAppearance {

        public abstract void onClick(View widget);

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }
    }

    /**
     * Shows plain text in the bean's own color. Color.parseColor throws IllegalArgumentException
     * on a string it can't parse, so color must be a form such as "#ffffff".
     */
    private void convertSystemMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.item_activity_sys_message, item.getMessage());
        helper.setTextColor(R.id.item_activity_sys_message, Color.parseColor(item.getColor()));
    }

    /**
     * Shows the user's name and three card images. Charm and fortune levels are passed as empty
     * strings, and tarotPoints must hold at least three entries, since indexes 0 to 2 are read
     * directly.
     */
    private void convertTarotMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        String djTag = item.getAccountLevel() != null ? "dj" + item.getAccountLevel() : null;
        String jwTag = item.getRichesRank() != null ? "jw" + item.getRichesRank() : null;
        ChatTextFormatter.format(getContext(), (TextView) helper.getView(R.id.item_activity_tarot_username), "", item.getName(),
                item.getTags(), djTag, jwTag, item.getMedals(), "", "", item.getAtUserId(), item.getAtName(), Color.parseColor("#FFDC61"), new UserInfoClickListener() {
                    @Override
                    public void onUserClick(String key) {
                    }
                });
        // Each point is mapped to an image by TarotCardImages and loaded by Glide into its own
        // slot, in list order.
        GlideUtils.shopImageOfGlide(getContext(), TarotCardImages.getCardImage(item.getTarotPoints().get(0)), (ImageView) helper.getView(R.id.message_cart_1));
        GlideUtils.shopImageOfGlide(getContext(), TarotCardImages.getCardImage(item.getTarotPoints().get(1)), (ImageView) helper.getView(R.id.message_cart_2));
        GlideUtils.shopImageOfGlide(getContext(), TarotCardImages.getCardImage(item.getTarotPoints().get(2)), (ImageView) helper.getView(R.id.message_cart_3));
    }

    /**
     * Shows the user, the item name with its count (name "Ring" and count 3 render as "Ring *3")
     * and the item image from url; tapping the name opens the user by the bean's id.
     */
    private void convertCapsuleMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.item_activity_capsule_username, item.getCapsuleUsername());
        helper.setText(R.id.item_activity_capsule_item_content, item.getCapsuleItemName() + " *" + item.getCapsuleItemNum());
        GlideUtils.shopImageOfGlide(getContext(), item.getUrl(), (ImageView) helper.getView(R.id.item_activity_capsule_icon));
        helper.getView(R.id.item_activity_capsule_username).setOnClickListener(view -> {
            showUserInfo(item.getId());
        });
    }

    /**
     * Works like the send-gift row but with no icon: the sender link, then the receiver, then the
     * bag name read from the GiftMessage in data, then the bean's own giftName in blue. Here
     * data's gift name and the bean's giftName are two different values.
     */
    private void convertLuckBagMessage(@NotNull BaseViewHolder helper, MessageBean item) {
        String content = "";
        GiftMessage data = (GiftMessage) item.data;
        if(data.getAllSeat()){
            content = "<font color='#FFDC61'><a href=\"" + htmlText(item.getGiftUserId()) + "\">" + htmlText(item.getGiftUserName()) + "</a></font> 送给 ";
            content += "<font color='#FFDC61'>" + htmlText(item.getGiftUserName2()) + "</font> 的"+data.getGiftName()+"幸运的开出了";
            content += "<font color='#0D97E9'>" + item.getGiftName() + "</font>";
        }else {
            content = "<font color='#FFDC61'><a href=\"" + htmlText(item.getGiftUserId()) + "\">" + htmlText(item.getGiftUserName()) + "</a></font> 送给 ";
            content += "<font color='#FFDC61'>" + htmlText(item.getGiftUserName2()) + "</font> 的"+data.getGiftName()+"幸运的开出了";
            content += "<font color='#0D97E9'>" + item.getGiftName() + "</font>";
        }

        // Same link handling and underline removal as convertSendGiftMessage, and in the same
        // order.
        HtmlTextView tv = helper.getView(R.id.text);
        tv.setOnClickATagListener((widget, spannedText, href) -> {
            showUserInfo(href);
            return false;
        });
        tv.setHtml(content, new HtmlImageGetter(tv));
        NoUnderlineSpan mNoLineClickSpan = new NoUnderlineSpan();
        if (tv.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) tv.getText();
            spannable.setSpan(mNoLineClickSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Called by the base adapter for each row bind. The view type comes from the bean's
     * getItemType, so the row gets the binder that matches the layout it was inflated with; types
     * not listed leave the row unbound.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, MessageBean item) {
        switch (helper.getItemViewType()) {
            case MessageBean.TYPE_ACTIVITY_MSG:
                convertActivityMessage(helper, item);
                break;
            case MessageBean.TYPE_SYSTEM_MSG:
                convertSystemMessage(helper, item);
                break;
            case MessageBean.TYPE_OPERATE_MSG:
                convertOperateMessage(helper, item);
                break;
            case MessageBean.TYPE_SEND_GIFT_MSG:
                convertSendGiftMessage(helper, item);
                break;
            case MessageBean.TYPE_GIFT_MSG:
                convertGifMessage(helper, item);
                break;
            case MessageBean.TYPE_CAPSULE_MSG:
                convertCapsuleMessage(helper, item);
                break;
            case MessageBean.TYPE_TAROT_MSG:
                convertTarotMessage(helper, item);
                break;
            case MessageBean.TYPE_LUCK_BAG_MSG:
                convertLuckBagMessage(helper, item);
                break;
            default:
                break;
        }
    }
}
