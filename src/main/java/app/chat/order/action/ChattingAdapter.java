/*
 * Renders a one-to-one chat in a RecyclerView. Each Message2's type code maps to one of six
 * content holders or to an unknown-layout fallback. onCreateViewHolder inflates the layout for the
 * code that getItemViewType returns, and onBindViewHolder casts the holder back using the same
 * code, so both switches must stay in step. Each bind receives two flags: whether the sender is
 * the signed-in user, which picks the right (own) or left (peer) half of a layout, and whether a
 * time header is due. Taps go out through MessageActionListener. Shared state is the message list,
 * both avatar URLs and selectedPosition, which drives the voice animation on attach and detach.
 */
package app.chat.order.action;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.shareBase.ShareBean;
import com.welvavan.potato.view.CircleImageView;
import com.garlerix.model.ChatAccompanyOrderBean;
import com.garlerix.model.ChatSystemRemindBean;
import com.garlerix.model.GrabOrderBean;
import com.garlerix.model.VoiceBean;
import com.weltaza.voice.R;
import com.weltaza.voice.ViewUtil.GlideUtils;

import app.util2.DateUtil;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util3.EmptyUtils;
import app.util3.ShapeDrawablesKt;
import app.util3.ToastUtils;
import app.channel.AppSettings;
import app.channel.ServiceLocator;
import app.text.ViewClickKt;
import app.databinding.ItemGrabOrderBinding;
import app.databinding.VoiceMessageItemBinding;
import app.media.ClipboardUtil;
import d.m.b.f.ScreenUtil;
import app.net.http.GsonHolder;
import app.ui.util.click.ClickThrottler;
import app.chat.db.message.Message2;
import app.emoji.span.EmojiSpans;

import java.util.List;

/**
 * 陪玩聊天适配器
 */
public class ChattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes equal the Message2 type codes they render, and getItemViewType passes
     * matching types through unchanged. A new message type therefore needs a constant here plus a
     * case in all three switches.
     */
    public final static int VIEW_TYPE_UNKNOWN = 0;
    public final static int VIEW_TYPE_TEXT = 1;
    public final static int VIEW_TYPE_SHARE = 2;
    /**
     * Type 3 has no case in getItemViewType, so messages of this type get the unknown layout, like
     * any unlisted code.
     */
    public final static int VIEW_TYPE_RESERVED = 3;
    public final static int VIEW_TYPE_VOICE = 4;
    public final static int VIEW_TYPE_ACCOMPANY_ORDER = 5;
    public final static int VIEW_TYPE_GRAB_ORDER = 6;
    public final static int VIEW_TYPE_SYSTEM_REMIND = 7;


    /**
     * Minimum gap in milliseconds (5 × 60 × 1000) between a message and the one before it before
     * shouldShowTime shows a time header again.
     */
    public final static int TIME_GAP_MS = 300000; //多久显示一次时间5分钟
    /**
     * Backing list, read by position in every callback. setMessages replaces it, while addMessage
     * and removeMessage change it in place, so the list object passed in by the caller is the one
     * being changed.
     */
    public List<Message2> messages;
    public final Context context;
    /**
     * Own avatar URL, read once when the adapter is built. A later avatar change is not picked up
     * by this adapter instance.
     */
    public final String avatarUrl = ServiceLocator.Companion.getInstance().getUserInfo().getAvatarUrl();
    /**
     * Avatar URL for the other party, loaded into every left-hand avatar view.
     */
    public final  String peerAvatarUrl;
    public MessageActionListener listener;

    /**
     * Pixel value converted from 64 dp in the constructor. Voice bubbles use it as their base
     * width before adding duration.
     */
    public int avatarSize;

    /**
     * Adapter position of the voice message treated as playing; -1 means none.
     * updateVoiceAnimation compares each holder's position against it.
     */
    public int selectedPosition = -1;

    /**
     * Swaps in the whole list and redraws every row. selectedPosition is kept as it is, even if
     * the new list moves items to other positions.
     */
    public void setMessages(List<Message2> msgs) {
        this.messages = msgs;
        notifyDataSetChanged();
    }

    /**
     * Redraws only the rows that change: the previously selected one, and the new one when it lies
     * within 0..getItemCount()-1. Passing the current value does nothing.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            int prePosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(prePosition);
            if(position >= 0 && position <= getItemCount() - 1) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * The listener receives every holder's clicks. The context is the one used for Glide loads,
     * the send-state animation and the avatarSize conversion.
     */
    public ChattingAdapter(List<Message2> messages, Context context, String peerAvatarUrl, MessageActionListener listener) {
        this.messages = messages;
        this.context = context;
        this.peerAvatarUrl = peerAvatarUrl;
        this.listener = listener;
        avatarSize = ScreenUtil.dip2px(context, 64.0f);
    }

    /**
     * Id read once from ServiceLocator. updateVoiceAnimation uses it to pick which icon animates,
     * while the isSelf flag passed to bind is computed separately in isCurrentUser.
     */
    public String currentUserId = ServiceLocator.Companion.getInstance().getUserInfo().getUserId();

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Any type code not listed, including 0 and 3, yields VIEW_TYPE_UNKNOWN, so an unexpected type
     * still gets a holder.
     */
    @Override
    public int getItemViewType(int position) {
        Message2 message = messages.get(position);
        int viewType;
        switch (message.getType()) {
            case VIEW_TYPE_TEXT:
                viewType = VIEW_TYPE_TEXT;
                break;
            case VIEW_TYPE_SHARE: //分享名片
                viewType = VIEW_TYPE_SHARE;
                break;
            case VIEW_TYPE_VOICE:
                viewType = VIEW_TYPE_VOICE;
                break;
            case VIEW_TYPE_ACCOMPANY_ORDER:
                viewType = VIEW_TYPE_ACCOMPANY_ORDER;
                break;
            case VIEW_TYPE_GRAB_ORDER:
                viewType = VIEW_TYPE_GRAB_ORDER;
                break;
            case VIEW_TYPE_SYSTEM_REMIND:
                viewType = VIEW_TYPE_SYSTEM_REMIND;
                break;
            default:
                viewType = VIEW_TYPE_UNKNOWN;
                break;
        }
        return viewType;
    }

    /**
     * Casts according to holder.getItemViewType(), the code the holder was created for. Because
     * onCreateViewHolder switches on the same constants, the cast matches the class built there.
     * Every bind also gets isSelf from the sender id and the time-header decision for this
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message2 message = messages.get(position);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_TEXT:
                ((TextViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            case VIEW_TYPE_SHARE:
                ((ShareCardViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            case VIEW_TYPE_VOICE:
                ((VoiceViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            case VIEW_TYPE_ACCOMPANY_ORDER:
                ((AccompanyOrderViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            case VIEW_TYPE_GRAB_ORDER:
                ((GrabOrderViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            case VIEW_TYPE_SYSTEM_REMIND:
                ((SystemRemindViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
            default:
                ((UnknownViewHolder) holder).bind(message, isCurrentUser(message.getSenderId()), shouldShowTime(message, position));
                break;
        }
    }

    /**
     * Text, share, accompany, system and unknown layouts are inflated as plain views and their
     * parts found by id, while voice and grab-order use generated bindings. attachToRoot is false
     * because RecyclerView attaches the item itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                holder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_layout, parent, false));
                break;
            case VIEW_TYPE_SHARE:
                holder = new ShareCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_card, parent, false));
                break;
            case VIEW_TYPE_VOICE:
                holder = new VoiceViewHolder(VoiceMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case VIEW_TYPE_ACCOMPANY_ORDER:
                holder = new AccompanyOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_chat_accompany_order, parent, false));
                break;
            case VIEW_TYPE_GRAB_ORDER:
                holder = new GrabOrderViewHolder(ItemGrabOrderBinding.inflateLayout(LayoutInflater.from(parent.getContext()),parent,false));
                break;
            case VIEW_TYPE_SYSTEM_REMIND:
                holder = new SystemRemindViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_chat_system_remind, parent, false));
                break;
            default:
                holder = new UnknownViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_unknown_layout, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Starts or stops the AnimationDrawable used as a background on a voice row; other holder
     * classes are ignored. It animates only when play is true and the row's position equals
     * selectedPosition, so every voice row stops on detach. Own messages use errorIcon's
     * background and peer messages use statusIcon's. A background that is not an AnimationDrawable
     * throws ClassCastException at the cast.
     */
    private void updateVoiceAnimation(RecyclerView.ViewHolder holder, boolean play) {
        if (holder instanceof VoiceViewHolder) {
            VoiceViewHolder voiceVh = (VoiceViewHolder) holder;
            String send = voiceVh.current.getSenderId();
            boolean isPlaying = selectedPosition == holder.getAbsoluteAdapterPosition();
            if (send.equals(currentUserId)) {
                if (play && isPlaying) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceVh.binding.errorIcon.getBackground();
                    animationDrawable.start();
                } else {
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceVh.binding.errorIcon.getBackground();
                    animationDrawable.stop();
                }
            } else {
                if (play && isPlaying) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceVh.binding.statusIcon.getBackground();
                    animationDrawable.start();
                } else {
                    AnimationDrawable animationDrawable = (AnimationDrawable) voiceVh.binding.statusIcon.getBackground();
                    animationDrawable.stop();
                }
            }

        }
    }

    /**
     * Attach is where playback animation resumes: a selected voice row that scrolls back into view
     * restarts its drawable.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        updateVoiceAnimation(holder, true);
    }

    /**
     * Stops the drawable when a row leaves the window, so rows that are off screen or recycled
     * stop animating.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        updateVoiceAnimation(holder, false);
    }

    /**
     * Fallback holder for unsupported type codes. It shows the time header, the avatar for the
     * sender's side and the unknown layout, and draws nothing from the message body.
     */
    class UnknownViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ConstraintLayout leftItem;  //左边
        public ConstraintLayout rightItem; //右边
        public CircleImageView leftAvatar;
        public CircleImageView rightAvatar;

        public UnknownViewHolder(@NonNull View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            leftItem = view.findViewById(R.id.item_l);
            rightItem = view.findViewById(R.id.item_r);
            leftAvatar = view.findViewById(R.id.iv_avatar_l);
            rightAvatar = view.findViewById(R.id.iv_avatar_r);

            // Row, left-avatar and right-avatar taps are forwarded. The boolean tells the listener
            // whether the tapped avatar is the user's own, on the right side.
            view.setOnClickListener(v -> listener.onItemClick());
            leftAvatar.setOnClickListener(v -> listener.onAvatarClick(false));
            rightAvatar.setOnClickListener(v -> listener.onAvatarClick(true));
        }

        public void bind(Message2 message, boolean isSelf, boolean showTime) {
            showTime(showTime, timeView, message.getTime());
            rightItem.setVisibility(isSelf ? View.VISIBLE : View.GONE);
            leftItem.setVisibility(isSelf ? View.GONE : View.VISIBLE);

            if (isSelf) {
                GlideUtils.shopImageOfGlide(getContext(), avatarUrl, rightAvatar);
            } else {
                GlideUtils.shopImageOfGlide(getContext(), peerAvatarUrl, leftAvatar);
            }
        }
    }

    //文本
    class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public CircleImageView leftAvatar;
        public CircleImageView rightAvatar;
        public TextView leftText;
        public TextView rightText;
        public RelativeLayout layoutLeft;
        public RelativeLayout rightLayout;
        public ImageView stateView;
        /**
         * Message from the last bind. Click lambdas set up once in the constructor read it, so
         * they act on whatever message the recycled holder now shows.
         */
        public Message2 current;
        public View tipsView;
        public View messageContainer;

        public TextViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time); //显示时间
            leftAvatar = itemView.findViewById(R.id.item_name_l); //左侧头像
            leftText = itemView.findViewById(R.id.item_msg_l); //左侧消息体
            rightAvatar = itemView.findViewById(R.id.item_name_r); //右侧头像
            rightText = itemView.findViewById(R.id.item_msg_r); //右侧消息体
            layoutLeft = itemView.findViewById(R.id.item_layout_l);
            rightLayout = itemView.findViewById(R.id.item_layout_r);
            stateView = itemView.findViewById(R.id.item_msg_state); //状态view
            messageContainer = itemView.findViewById(R.id.message_container);
            tipsView = itemView.findViewById(R.id.tips);

            itemView.setOnClickListener(v -> listener.onItemClick());
            leftAvatar.setOnClickListener(v -> listener.onAvatarClick(false));
            rightAvatar.setOnClickListener(v -> listener.onAvatarClick(true));
            // Retry fires only for send status 1 (failed). Taps while sending or after success do
            // nothing.
            stateView.setOnClickListener(v -> {
                if (current != null && current.getSendStatus() == 1) {
                    listener.onSendRetry(current);
                }
            });

            // Long-press copies the shown text, the emoji-spanned text from bind turned back into
            // a String, and shows a "copied to clipboard" toast. Returning true marks the long
            // press as handled.
            leftText.setOnLongClickListener(v -> {
                ClipboardUtil.copyText(leftText.getText().toString());
                ToastUtils.showShort("已复制到剪切板");
                return true;
            });
            rightText.setOnLongClickListener(v -> {
                ClipboardUtil.copyText(rightText.getText().toString());
                ToastUtils.showShort("已复制到剪切板");
                return true;
            });
        }

        /**
         * A message with id -1000 shows only tipsView and skips the time header, avatar, text and
         * send status. Every other message shows the container, the side matching isSelf, and the
         * send-state icon.
         */
        public void bind(Message2 message, boolean isSelf, boolean showTime) {
            this.current = message;
            // id -1000 marks the tips item
            if (message.getId() == -1000) {
                tipsView.setVisibility(View.VISIBLE);
                messageContainer.setVisibility(View.GONE);
            } else {
                tipsView.setVisibility(View.GONE);
                messageContainer.setVisibility(View.VISIBLE);
                showTime(showTime, timeView, message.getTime());
                if (isSelf) {
                    GlideUtils.shopImageOfGlide(getContext(), avatarUrl, rightAvatar);
                    rightText.setText(EmojiSpans.createEmojiText(getContext(), rightText, message.getContent()));
                } else {
                    GlideUtils.shopImageOfGlide(getContext(), peerAvatarUrl, leftAvatar);
                    leftText.setText(EmojiSpans.createEmojiText(getContext(), leftText, message.getContent()));
                }
                // The single stateView is updated for own and peer messages alike.
                setSendStatus(stateView, message.getSendStatus());
                rightLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
                layoutLeft.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            }
        }

    }

    /**
     * Share-card holder that draws a ShareBean parsed from the message JSON as a tappable card.
     * The share type code (1 to 4) picks both the call-to-action text in bind and the listener
     * callback in join.
     */
    class ShareCardViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public ConstraintLayout leftItem;  //左边
        public ConstraintLayout rightItem; //右边

        public ConstraintLayout leftCard;  //左边
        public ConstraintLayout rightCard; //右边

        public CircleImageView leftAvatar;
        public CircleImageView rightAvatar;

        public ImageView leftShareAvatar;
        public ImageView rightShareAvatar;

        public TextView leftShareName;
        public TextView rightShareName;

        public TextView leftShareType;
        public TextView rightShareType;

        public TextView leftJoinText;
        public TextView rightJoinText;

        public ImageView stateView;

        public Message2 current;

        public ShareCardViewHolder(@NonNull View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            leftItem = view.findViewById(R.id.item_l);
            rightItem = view.findViewById(R.id.item_r);
            leftCard = view.findViewById(R.id.item_card_l);
            rightCard = view.findViewById(R.id.item_card_r);
            leftAvatar = view.findViewById(R.id.iv_avatar_l);
            rightAvatar = view.findViewById(R.id.iv_avatar_r);
            leftShareAvatar = view.findViewById(R.id.iv_share_avatar_l);
            rightShareAvatar = view.findViewById(R.id.iv_share_avatar_r);
            leftShareName = view.findViewById(R.id.tv_share_name_l);
            rightShareName = view.findViewById(R.id.tv_share_name_r);
            leftShareType = view.findViewById(R.id.tv_share_type_l);
            rightShareType = view.findViewById(R.id.tv_share_type_r);
            leftJoinText = view.findViewById(R.id.tv_join_l);
            rightJoinText = view.findViewById(R.id.tv_join_r);
            stateView = view.findViewById(R.id.iv_msg_state);

            view.setOnClickListener(v -> listener.onItemClick());
            leftAvatar.setOnClickListener(v -> listener.onAvatarClick(false));
            rightAvatar.setOnClickListener(v -> listener.onAvatarClick(true));
            // Card taps go through ClickThrottler into join, which parses the current message's
            // JSON again on each tap.
            leftCard.setOnClickListener(new ClickThrottler(() -> join()));
            rightCard.setOnClickListener(new ClickThrottler(() -> join()));
            stateView.setOnClickListener(v -> {
                if (current != null && current.getSendStatus() == 1) {
                    listener.onSendRetry(current);
                }
            });
        }

        /**
         * Dispatches on the ShareBean type code. Codes 1 (room), 2 (guild) and 4 (page) pass
         * getValue() unchanged. Code 3 reads reportId and reportScene from the extra map as
         * integers, plus an optional reportExtra. Other codes do nothing. In case 3, a missing key
         * (Integer.parseInt(null) throws NumberFormatException) or a null extra map is caught and
         * its stack trace printed, and no callback runs.
         */
        private void join() {
            if (current != null) {
                ShareBean shareBean = GsonHolder.INSTANCE.getInstance().fromJson(current.getContent(), ShareBean.class);
                switch (shareBean.getType()) {
                    case 1:
                        listener.onRoomClick(shareBean.getValue());
                        break;
                    case 2:
                        listener.onGuildClick(shareBean.getValue());
                        break;
                    case 3:
                        try {
                            // Example: an extra map holding reportId "42" and reportScene "3" with
                            // no reportExtra yields onActivityClick(42, 3, "").
                            int activityId = Integer.parseInt(shareBean.getExtra().get("reportId"));
                            int reportScene = Integer.parseInt(shareBean.getExtra().get("reportScene"));
                            String reportExtra = shareBean.getExtra().get("reportExtra");
                            listener.onActivityClick(activityId, reportScene, reportExtra == null ? "" : reportExtra);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        listener.onPageClick(shareBean.getValue());
                        break;
                }
            }
        }

        /**
         * Parses the JSON on every bind; content that is not valid JSON makes Gson throw here. Own
         * cards also update the send-state icon, while peer cards leave stateView as it is. The
         * join label reads enter room, guild, activity or page for codes 1 to 4.
         */
        public void bind(Message2 message, boolean isSelf, boolean showTime) {
            this.current = message;
            ShareBean shareBean = GsonHolder.INSTANCE.getInstance().fromJson(message.getContent(), ShareBean.class);
            showTime(showTime, timeView, message.getTime());
            if (isSelf) {
                leftItem.setVisibility(View.GONE);
                rightItem.setVisibility(View.VISIBLE);
                GlideUtils.shopImageOfGlide(getContext(), avatarUrl, rightAvatar);
                GlideUtils.shopImageOfGlide(getContext(), shareBean.getImageUrl(), rightShareAvatar);
                rightShareName.setText(shareBean.getTitle());
                rightShareType.setText(shareBean.getContent());
                switch (shareBean.getType()) {
                    case 1:
                        rightJoinText.setText("点击进入房间");
                        break;
                    case 2:
                        rightJoinText.setText("点击进入公会");
                        break;
                    case 3:
                        rightJoinText.setText("点击进入活动");
                        break;
                    case 4:
                        rightJoinText.setText("点击进入页面");
                        break;
                }
                setSendStatus(stateView, message.getSendStatus());
            } else {
                rightItem.setVisibility(View.GONE);
                leftItem.setVisibility(View.VISIBLE);
                GlideUtils.shopImageOfGlide(getContext(), peerAvatarUrl, leftAvatar);
                GlideUtils.shopImageOfGlide(getContext(), shareBean.getImageUrl(), leftShareAvatar);
                leftShareName.setText(shareBean.getTitle());
                leftShareType.setText(shareBean.getContent());
                switch (shareBean.getType()) {
                    case 1:
                        leftJoinText.setText("点击进入房间");
                        break;
                    case 2:
                        leftJoinText.setText("点击进入公会");
                        break;
                    case 3:
                        leftJoinText.setText("点击进入活动");
                        break;
                    case 4:
                        leftJoinText.setText("点击进入页面");
                        break;
                }
            }
        }
    }

    /**
     * Accompany-order card. bind parses a ChatAccompanyOrderBean and fills the title, order number
     * and info rows; bindOrderState then picks the action buttons from the order status and from
     * whether the user placed the order. Each state binder sets both buttons' text, colours and
     * click handlers. The handler objects receive this holder along with the flags, bean and
     * message.
     */
    class AccompanyOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public handle on the enclosing adapter, reachable from anything given this holder.
         */
        public final ChattingAdapter adapter = ChattingAdapter.this;

        public TextView timeView;

        /**
         * Left (peer) and right (own) copies of the same set of card views, found once, so
         * bindCommonContent and the state binders can fill either side through one AccompanyViews.
         */
        public AccompanyViews leftViews;
        public AccompanyViews rightViews;

        public AccompanyOrderViewHolder(@NonNull View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);

            leftViews = new AccompanyViews();
            leftViews.container = view.findViewById(R.id.ctl_chat_left);
            leftViews.avatarView = view.findViewById(R.id.siv_avatar_l);
            leftViews.contentContainer = view.findViewById(R.id.ctl_chat_content_l);
            leftViews.tvTitle = view.findViewById(R.id.tv_title_l);
            leftViews.orderSnView = view.findViewById(R.id.tv_order_sn_l);
            leftViews.identifyView = view.findViewById(R.id.view_order_sn_identify_l);
            leftViews.infoLayout = view.findViewById(R.id.ll_content_l);
            leftViews.leftActionView = view.findViewById(R.id.tv_order_handle_left_l);
            leftViews.splitView = view.findViewById(R.id.view_split_bottom_nav_l);
            leftViews.rightActionView = view.findViewById(R.id.tv_order_handle_right_l);

            rightViews = new AccompanyViews();
            rightViews.container = view.findViewById(R.id.ctl_chat_right);
            rightViews.avatarView = view.findViewById(R.id.siv_avatar_r);
            rightViews.contentContainer = view.findViewById(R.id.ctl_chat_content_r);
            rightViews.tvTitle = view.findViewById(R.id.tv_title_r);
            rightViews.orderSnView = view.findViewById(R.id.tv_order_sn_r);
            rightViews.identifyView = view.findViewById(R.id.view_order_sn_identify_r);
            rightViews.infoLayout = view.findViewById(R.id.ll_content_r);
            rightViews.leftActionView = view.findViewById(R.id.tv_order_handle_left_r);
            rightViews.splitView = view.findViewById(R.id.view_split_bottom_nav_r);
            rightViews.rightActionView = view.findViewById(R.id.tv_order_handle_right_r);
        }

        /**
         * Avatar click listeners are set on every bind rather than in the constructor. Only the
         * visible side is filled.
         */
        public void bind(Message2 message, boolean isSelf, boolean showTime) {
            showTime(showTime, timeView, message.getTime());
            if (isSelf) {
                leftViews.container.setVisibility(View.GONE);
                rightViews.container.setVisibility(View.VISIBLE);
                GlideUtils.shopImageOfGlide(getContext(), avatarUrl, rightViews.avatarView);
                bindCommonContent(rightViews, message);
                rightViews.avatarView.setOnClickListener(v -> listener.onAvatarClick(true));
            } else {
                leftViews.container.setVisibility(View.VISIBLE);
                rightViews.container.setVisibility(View.GONE);
                GlideUtils.shopImageOfGlide(getContext(), peerAvatarUrl, leftViews.avatarView);
                leftViews.avatarView.setOnClickListener(v -> listener.onAvatarClick(false));
                bindCommonContent(leftViews, message);
            }
        }

        private void bindCommonContent(AccompanyViews views, Message2 message) {
            ChatAccompanyOrderBean orderBean = GsonHolder.INSTANCE.getInstance().fromJson(message.getContent(), ChatAccompanyOrderBean.class);
            // isPlaceUser is true when the signed-in user placed the order, whoever sent this
            // message. It selects which info list and which button set are shown.
            boolean isPlaceUser = isCurrentUserId(orderBean.getPlaceUserId());

            // Accent shape behind the order number, filled with the primary colour, with 1 dp
            // converted to pixels as its last argument.
            views.identifyView.setBackground(ShapeDrawablesKt.createRoundRect(
                    0,
                    0,
                    ResourceUtils.INSTANCE.getColor(R.color.colorPrimary),
                    ScreenUtils.dpIntToPx(1)));
            views.orderSnView.setText("订单编号：" + orderBean.getOrderSn());
            views.orderSnView.getPaint().setFakeBoldText(true);
            views.tvTitle.setText(orderBean.getTitle());
            views.tvTitle.getPaint().setFakeBoldText(true);

            // Rows are rebuilt from scratch on every bind because holders are recycled; without
            // removeAllViews, rows from earlier orders would pile up.
            views.infoLayout.removeAllViews();
            // The placer sees placeOrderInfo and the other party sees targetOrderInfo. Each string
            // becomes a 14 dp high row with 12 dp gray text, and rows after the first get a 2 dp
            // top margin. Three strings make a block 3×14 + 2×2 = 46 dp tall.
            List<String> orderInfo = isPlaceUser ? orderBean.getPlaceOrderInfo() : orderBean.getTargetOrderInfo();
            for (int i = 0; i < EmptyUtils.getCollectionSize(orderInfo); ++i) {
                String content = orderInfo.get(i);
                AppCompatTextView infoView = new AppCompatTextView(views.infoLayout.getContext());
                infoView.setText(content);
                infoView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                infoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                infoView.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.gray));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dpIntToPx(14)
                );
                if (i != 0) {
                    lp.topMargin = ScreenUtils.dpIntToPx(2);
                }
                views.infoLayout.addView(infoView, lp);
            }

            bindOrderState(views, orderBean, message, isPlaceUser);
        }

        private void bindOrderState(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            // When isShowLocalHandleResultState is true, the handled-result view is used whatever
            // orderStatus holds.
            if (orderBean.isShowLocalHandleResultState()) {
                bindRejectedOrder(views, orderBean, message, isPlaceUser);
                return;
            }

            // Status 0 goes to the pending binder, 1 to in service, 2 to cancelled and 3 to
            // evaluation. Any other code shows the unsupported label.
            switch (orderBean.getOrderStatus()) {
                case 0:
                    bindPendingOrder(views, orderBean, message, isPlaceUser);
                    break;
                case 2:
                    bindCancelledOrder(views, orderBean, message, isPlaceUser);
                    break;
                case 1:
                    bindInServiceOrder(views, orderBean, message, isPlaceUser);
                    break;
                case 3:
                    bindEvaluateOrder(views, orderBean, message, isPlaceUser);
                    break;
                default:
                    bindUnsupported(views);
                    break;
            }
        }

        /**
         * The placer sees only the orange order-centre button. The other party sees cancel in gray
         * and accept now in orange. Both handlers are installed in either case, including on the
         * left button when it is hidden, and both get isPlaceUser.
         */
        private void bindPendingOrder(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            if (isPlaceUser) {
                setActionsVisible(views, false);
                views.rightActionView.setText("订单中心");
            } else {
                setActionsVisible(views, true);
                views.leftActionView.setText("取消接单");
                views.leftActionView.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.gray));
                views.rightActionView.setText("立即接单");
            }
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.orange));

            ViewClickKt.setThrottledClickListener(views.leftActionView, 1000L, new PendingOrderLeftClick(this, isPlaceUser, orderBean, message));
            ViewClickKt.setThrottledClickListener(views.rightActionView, 1000L, new PendingOrderRightClick(this, isPlaceUser, orderBean, message));
        }

        /**
         * Colour codes follow the note below. The left button starts orange and the right primary,
         * and each branch overrides these. Example: the other party facing a cancel request gets
         * reject cancel in gray (2) and confirm cancel in orange (0).
         */
        private void bindInServiceOrder(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            // 0：橙色，1：主色，2：灰色
            setActionsVisible(views, true);
            int leftState = 0;
            int rightState = 1;

            // Placer: with a cancel request pending, only order centre shows, in orange; otherwise
            // order centre (orange) and complete service (primary) show. Other party without a
            // request: order centre plus start service when isInServiceLater holds, else serve
            // later.
            if (isPlaceUser) {
                if (orderBean.isApplyCancelOrder()) {
                    setActionsVisible(views, false);
                    views.rightActionView.setText("订单中心");
                    rightState = 0;
                } else {
                    setActionsVisible(views, true);
                    views.leftActionView.setText("订单中心");
                    views.rightActionView.setText("完成服务");
                }
            } else {
                setActionsVisible(views, true);
                if (orderBean.isApplyCancelOrder()) {
                    views.leftActionView.setText("拒绝取消");
                    views.rightActionView.setText("确认取消");
                    leftState = 2;
                    rightState = 0;
                } else if (orderBean.isInServiceLater()) {
                    views.leftActionView.setText("订单中心");
                    views.rightActionView.setText("开始服务");
                } else {
                    views.leftActionView.setText("订单中心");
                    views.rightActionView.setText("稍后服务");
                }
            }

            views.leftActionView.setTextColor(ResourceUtils.INSTANCE.getColor(leftState == 0 ? R.color.orange : leftState == 1 ? R.color.colorPrimary : R.color.gray));
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(rightState == 0 ? R.color.orange : rightState == 1 ? R.color.colorPrimary : R.color.gray));

            ViewClickKt.setThrottledClickListener(views.leftActionView, 1000L, new InServiceLeftClick(this, isPlaceUser, orderBean, message));
            ViewClickKt.setThrottledClickListener(views.rightActionView, 1000L, new InServiceRightClick(this, isPlaceUser, orderBean, message));
        }

        /**
         * Evaluation: the left button is always order centre in orange, and the right is always
         * the primary colour because rightState never changes. The placer gets rate now. The other
         * party gets view rating once isInviteCustomerEvaluateServiceEndState holds, otherwise
         * invite rating.
         */
        private void bindEvaluateOrder(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            // 0：橙色，1：主色，2：灰色
            setActionsVisible(views, true);
            int rightState = 1;

            views.leftActionView.setText("订单中心");
            if (isPlaceUser) {
                views.rightActionView.setText("立即评价");
            } else {
                String text = orderBean.isInviteCustomerEvaluateServiceEndState()
                        ? "查看评价"
                        : "邀请评价";
                views.rightActionView.setText(text);
            }

            views.leftActionView.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.orange));
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(rightState == 0 ? R.color.orange : rightState == 1 ? R.color.colorPrimary : R.color.gray));

            ViewClickKt.setThrottledClickListener(views.leftActionView, 1000L, new EvaluateLeftClick(this));
            ViewClickKt.setThrottledClickListener(views.rightActionView, 1000L, new EvaluateRightClick(this, orderBean, message, isPlaceUser));
        }

        /**
         * Cancelled: a single right button. The placer sees an orange order-centre label and the
         * other party a gray cancelled label, both wired to CancelledOrderClick with isPlaceUser.
         */
        private void bindCancelledOrder(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            setActionsVisible(views, false);
            int state = 0;
            if (isPlaceUser) {
                views.rightActionView.setText("订单中心");
                state = 0;
            } else {
                views.rightActionView.setText("已取消接单");
                state = 2;
            }
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(state == 0 ? R.color.orange : state == 1 ? R.color.colorPrimary : R.color.gray));
            ViewClickKt.setThrottledClickListener(views.rightActionView, 1000L, new CancelledOrderClick(this, isPlaceUser));
        }

        /**
         * Handled state: a single right button, reading rejected in gray when
         * isRejectOrderApplyCancelInServiceState holds and order centre in orange otherwise.
         * HandledOrderClick gets only the bean.
         */
        private void bindRejectedOrder(AccompanyViews views, ChatAccompanyOrderBean orderBean, Message2 message, boolean isPlaceUser) {
            setActionsVisible(views, false);
            int state = 0;
            if (orderBean.isRejectOrderApplyCancelInServiceState()) {
                views.rightActionView.setText("已拒绝");
                state = 2;
            } else {
                views.rightActionView.setText("订单中心");
            }
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(state == 0 ? R.color.orange : state == 1 ? R.color.colorPrimary : R.color.gray));
            ViewClickKt.setThrottledClickListener(views.rightActionView, 1000L, new HandledOrderClick(this, orderBean));
        }

        /**
         * The left button and its divider are shown or hidden together, so a one-button card has
         * no stray separator. No code in this holder hides the right button.
         */
        private void setActionsVisible(AccompanyViews views, boolean visible) {
            if (visible) {
                views.leftActionView.setVisibility(View.VISIBLE);
                views.splitView.setVisibility(View.VISIBLE);
            } else {
                views.leftActionView.setVisibility(View.GONE);
                views.splitView.setVisibility(View.GONE);
            }
        }

        /**
         * Fallback for an unknown orderStatus: a gray label and an empty click listener on the
         * right button.
         */
        private void bindUnsupported(AccompanyViews views) {
            setActionsVisible(views, false);
            views.rightActionView.setText("不支持类型");
            views.rightActionView.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.gray));
            views.rightActionView.setOnClickListener(v -> {});
        }

        /**
         * View holder object for one side of the card. Its fields are set in the holder
         * constructor and not reassigned anywhere else.
         */
        class AccompanyViews {
            public ShapeableImageView avatarView;
            public ConstraintLayout container;
            public ConstraintLayout contentContainer;
            public AppCompatTextView tvTitle;
            public AppCompatTextView orderSnView;
            public View identifyView;
            public LinearLayout infoLayout;

            public AppCompatTextView leftActionView;
            public View splitView;
            public AppCompatTextView rightActionView;
        }
    }

    /**
     * Grab-order card built on a generated binding. current holds the parsed GrabOrderBean rather
     * than the message. The left-side place-order action receives this holder, the adapter and the
     * binding.
     */
    class GrabOrderViewHolder extends RecyclerView.ViewHolder {
        public final ItemGrabOrderBinding binding;
        public GrabOrderBean current;

        public GrabOrderViewHolder(ItemGrabOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the peer side's place-order text is wired here. The action object is created
            // once per holder and reused across rebinds.
            binding.tvPlaceOrderL.setOnClickListener(new ClickThrottler(new OpenPlaceOrderAction(this,ChattingAdapter.this,binding)));
            binding.ivAvatarL.setOnClickListener(v -> listener.onAvatarClick(false));
            binding.ivAvatarR.setOnClickListener(v -> listener.onAvatarClick(true));
        }

        public void bind(@NonNull Message2 message, boolean isSelf, boolean showTime) {
           // Parsed again on every bind, replacing current. The bold title, skill icon and order
           // info go to the visible side only.
           current = GsonHolder.INSTANCE.getInstance().fromJson(message.getContent(), GrabOrderBean.class);
            showTime(showTime, binding.tvTime, message.getTime());
            if (isSelf) {
                binding.itemL.setVisibility(View.GONE);
                binding.itemR.setVisibility(View.VISIBLE);
                binding.tvTitleR.setText(current.getTitle());
                binding.tvTitleR.getPaint().setFakeBoldText(true);
                GlideUtils.shopImageOfGlide(binding.ivAvatarR.getContext(),avatarUrl,binding.ivAvatarR);
                GlideUtils.shopImageOfGlide(binding.sivSkillIconR.getContext(),current.getSkillIcon(),binding.sivSkillIconR);
                binding.tvBigGodInfoR.setText(current.getOrderInfo());
            } else {
                binding.itemL.setVisibility(View.VISIBLE);
                binding.itemR.setVisibility(View.GONE);
                binding.tvTitleL.setText(current.getTitle());
                binding.tvTitleL.getPaint().setFakeBoldText(true);
                GlideUtils.shopImageOfGlide(binding.ivAvatarL.getContext(),peerAvatarUrl,binding.ivAvatarL);
                GlideUtils.shopImageOfGlide(binding.sivSkillIconL.getContext(),current.getSkillIcon(),binding.sivSkillIconL);
                binding.tvBigGodInfoL.setText(current.getOrderInfo());

            }

        }
    }

    //语音
     class VoiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Message from the last bind, read by the bubble and retry click lambdas and by
         * updateVoiceAnimation for the sender id.
         */
        public Message2 current;
        public VoiceMessageItemBinding binding;

        public VoiceViewHolder(@NonNull VoiceMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            init();
        }

        /**
         * Binds the holder passed in rather than this one, by delegating to its private bind.
         */
        public void bindHolder(VoiceViewHolder voiceViewHolder, Message2 message, boolean self, boolean b) {
            voiceViewHolder.bind(message, self, b);
        }

        /**
         * Clicks are wired once per holder. avatarFrame (peer avatar) reports false and
         * avatarImage (own) reports true. Either bubble reports the bound message with its current
         * absolute adapter position. errorIcon retries only failed sends (status 1).
         */
        private void init() {
            itemView.setOnClickListener(v -> listener.onItemClick());
            binding.avatarFrame.setOnClickListener(v -> listener.onAvatarClick(false));
            binding.avatarImage.setOnClickListener(v -> listener.onAvatarClick(true));
            binding.leftLayout.setOnClickListener(v -> {
                if (current != null) {
                    listener.onVoiceClick(current, getAbsoluteAdapterPosition());
                }
            });
            binding.rightLayout.setOnClickListener(v -> {
                if (current != null) {
                    listener.onVoiceClick(current, getAbsoluteAdapterPosition());
                }
            });
            binding.errorIcon.setOnClickListener(v -> {
                if (current != null && current.getSendStatus() == 1) {
                    listener.onSendRetry(current);
                }
            });
        }

        /**
         * contentText serves as the time header; contentLayout is the own side and bubbleLayout
         * the peer side. Bubble width adds 5 px per unit of getDuration() to avatarSize: for
         * duration 12 and an avatarSize of 192 px, 192 + 60 = 252 px, labelled 12''. Only own
         * messages update the send status on errorIcon.
         */
        private void bind(Message2 message, boolean isSelf, boolean showTime) {
            this.current = message;
            showTime(showTime, binding.contentText, message.getTime());
            binding.contentLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
            binding.bubbleLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            VoiceBean voiceBean = GsonHolder.INSTANCE.getInstance().fromJson(message.getContent(), VoiceBean.class);
            if (isSelf) {
                GlideUtils.shopImageOfGlide(getContext(), avatarUrl, binding.avatarImage);
                binding.nameText.setText(voiceBean.getDuration() + "''");
                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.rightLayout.getLayoutParams();
                p.width = avatarSize + voiceBean.getDuration() * 5; //确定长度
                binding.rightLayout.setLayoutParams(p);
                setSendStatus(binding.errorIcon, message.getSendStatus());
            } else {
                GlideUtils.shopImageOfGlide(getContext(), peerAvatarUrl, binding.avatarFrame);
                binding.durationText.setText(voiceBean.getDuration() + "''");
                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.leftLayout.getLayoutParams();
                p.width = avatarSize + voiceBean.getDuration() * 5; //确定长度
                binding.leftLayout.setLayoutParams(p);
            }

        }

        /**
         * Both accessors read the fields of the holder passed in, not this holder's.
         */
        public Message2 getMessage(VoiceViewHolder voiceVh) {
            return voiceVh.current;
        }

        public VoiceMessageItemBinding getBinding(VoiceViewHolder voiceVh) {
            return voiceVh.binding;
        }
    }

    //系统提示信息
    private class SystemRemindViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView contentView;

        public SystemRemindViewHolder(@NonNull View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            // tv_content comes from the R class of the com.welvavan.potato package, not from this
            // app's R.
            contentView = view.findViewById(com.welvavan.potato.R.id.tv_content);
        }

        /**
         * Content, text colour and background colour come from the ChatSystemRemindBean. The
         * background is a rounded shape created with 8 dp converted to pixels. Color.parseColor
         * throws IllegalArgumentException for a colour string it cannot parse. isSelf is not used.
         */
        public void bind(Message2 message, boolean isSelf, boolean showTime) {
            showTime(showTime, timeView, message.getTime());
            ChatSystemRemindBean systemRemindBean = GsonHolder.INSTANCE.getInstance().fromJson(message.getContent(), ChatSystemRemindBean.class);
            contentView.setText(systemRemindBean.getContent());
            contentView.setTextColor(Color.parseColor(systemRemindBean.getContentColor()));
            Drawable drawable = ShapeDrawablesKt.createRoundRect(0, 0, Color.parseColor(systemRemindBean.getBgColor()), ScreenUtils.dpIntToPx(8));
            contentView.setBackground(drawable);
        }
    }

    /**
     * Callbacks raised by the holders. The holders forward events here and do not edit the
     * messages themselves.
     */
    public interface MessageActionListener {

        /**
         * 用户点击聊天的 item 触发的事件
         */
        void onItemClick();

        /**
         * 用户点击聊天的头像触发的事件
         *
         * @param isSelf 是否为自己的头像
         */
        void onAvatarClick(boolean isSelf);

        /**
         * 消息发送失败，用户点击重试按钮触发的事件
         */
        void onSendRetry(Message2 message);

        void onLoadMore();

        /**
         * 语音卡片点击事件
         */
        void onVoiceClick(Message2 message, int position);

        void onOrderAction(ChatAccompanyOrderBean orderBean, Message2 message, boolean isSelf);

        void onOrderAccept(ChatAccompanyOrderBean orderBean, Message2 message);

        void onOrderCenter(ChatAccompanyOrderBean orderBean, Message2 message);

        void onCompleteService(ChatAccompanyOrderBean orderBean, Message2 message);

        void onStartService(ChatAccompanyOrderBean orderBean, Message2 message);

        void onCancelAccept(ChatAccompanyOrderBean orderBean, Message2 message);

        void onConfirmCancel(ChatAccompanyOrderBean orderBean, Message2 message);

        void onEvaluate(ChatAccompanyOrderBean orderBean, Message2 message);

        /**
         * Share-card callbacks receive the ShareBean value string unchanged.
         */
        void onRoomClick(@NonNull String value);

        void onGuildClick(@NonNull String value);

        /**
         * activityId and reportScene are parsed from the share extra map. reportExtra arrives as
         * an empty string when absent, never null.
         */
        void onActivityClick(int activityId, int reportScene, @NonNull String reportExtra);

        void onPageClick(@NonNull String value);
    }


    /**
     * Static accessor for the listener field, for callers that hold only the adapter.
     */
    public static MessageActionListener getListener(ChattingAdapter adapter) { return adapter.listener; }

    /**
     * Static wrapper that forwards to bindTime with the same arguments.
     */
    public static void showTime(boolean isShow, TextView timeView, long time) {
        ChattingAdapter.bindTime(isShow, timeView, time);
    }

    /**
     * Linear search by message id that returns the first matching index, or -1 if none matches.
     * Cost grows with list size, and the result is only meaningful if ids are unique.
     */
    public int indexOf(Message2 message) {
        int cursor = -1;
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            Message2 msg = messages.get(i);
            if (message.getId() == msg.getId()) {
                cursor = i;
                break;
            }
        }
        return cursor;
    }

    //在尾部新增一条消息
    public void addMessage(Message2 msg) {
        // A null list is ignored; otherwise the message is appended and the whole list redrawn.
        if (messages != null) {
            messages.add(msg);
            notifyDataSetChanged();
        }
    }

    //删除一条消息
    public void removeMessage(Message2 msg) {
        // Removes only the first message whose id matches, then redraws everything. No match, or a
        // null list, leaves the adapter unchanged.
        if (messages != null) {
            int cursor = -1;
            int size = messages.size();
            for (int i = 0; i < size; i++) {
                Message2 item = messages.get(i);
                if (msg.getId() == item.getId()) {
                    cursor = i;
                    break;
                }
            }
            if (cursor != -1) {
                messages.remove(cursor);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Compares against the id stored in AppSettings. userId must be non-null, since equals is
     * called on it.
     */
    private boolean isCurrentUser(String userId) {
        return userId.equals(AppSettings.Companion.getUserId());
    }

    /**
     * Alias of isCurrentUser, used for the order-placer check.
     */
    private boolean isCurrentUserId(String userId) {
        return isCurrentUser(userId);
    }

    private Context getContext() {
        return context;
    }

    // 0: sent, 1: failed, 2: sending
    private void setSendStatus(ImageView image, int sending) {
        // Clearing first stops a loading rotation left over from a recycled row before the new
        // state is drawn. For an unknown status, the icon's image and visibility stay as they
        // were.
        image.clearAnimation();
        switch (sending) {
            case 2:
                image.setImageResource(R.drawable.message_send_loading);
                image.setVisibility(View.VISIBLE);
                // Loaded again on each bind of a message that is still sending.
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
                image.startAnimation(anim);
                break;
            case 1:
                image.setImageResource(R.drawable.message_send_fail);
                image.setVisibility(View.VISIBLE);
                break;
            case 0:
                // INVISIBLE rather than GONE keeps the icon's layout space.
                image.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The first row always shows the time. Later rows show it only when at least TIME_GAP_MS has
     * passed since the previous message. With the previous at 1,000,000 ms, a message at 1,200,000
     * is hidden (gap 200,000) and one at 1,300,000 is shown (gap exactly 300,000). A message older
     * than the one before it gives a negative gap and is hidden.
     */
    private boolean shouldShowTime(Message2 current, int position) {
        if (position > 0) {
            Message2 pre = messages.get(position - 1); //获得前一个节点
            if ((current.getTime() - pre.getTime()) < TIME_GAP_MS) {
                return false;
            }
        }
        return true;
    }

    /**
     * When isSend is true, shows the relative time text from DateUtil.formatTimeAgo; otherwise the
     * view is set to GONE so it takes no space.
     */
    public static void bindTime(boolean isSend, TextView timeView, long time) {
        if (isSend) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateUtil.INSTANCE.formatTimeAgo(time));
        } else {
            timeView.setVisibility(View.GONE);
        }
    }
}
