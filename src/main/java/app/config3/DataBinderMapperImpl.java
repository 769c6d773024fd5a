/*
 * Turns Android layout resource ids and view tag strings into data binding objects for 107
 * layouts. A static SparseIntArray maps each R.layout id to a dense internal number from 1 to 107.
 * getDataBinder looks up that number and reads the root view's tag, then picks one of three switch
 * methods by splitting the number into blocks of fifty. Each case builds its binding class only
 * when the tag text matches exactly, and throws otherwise. getLayoutId goes the other way, from a
 * tag string to the R.layout id, through a second table; convertBrIdToString serves a one-entry
 * id-to-name table. Both tables are filled once in static initializers and are only read after
 * that.
 */
package app.config3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActivityPrivateChatBinding;
import app.databinding.AllCircleBinding;
import app.databinding.UnionEditBindingImpl;
import app.databinding.GiftItemBindingImpl;
import app.databinding.DynamicMsgBindingImpl;
import app.databinding.LogoffFragmentBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ItemGrabOrderBindingImpl;
import app.databinding.ActivityFirstRechargeBindingImpl;
import app.databinding.FragmentLogoffVerifyCodeBindingImpl;
import app.databinding.ActivityMessageListBindingImpl;
import app.databinding.ItemAppealProgressBindingImpl;
import app.databinding.ToolbarFragmentContainerBindingImpl;
import app.databinding.FragmentMainMessagePageBindingImpl;
import app.databinding.DialogUnionPhotoCutBindingImpl;
import app.databinding.OrderInfoBinding;
import app.databinding.AppealBinding;
import app.databinding.MessageListBinding;
import app.databinding.DialogUnionSeniorImplBinding;
import app.databinding.OrderMessageItemBindingImpl;
import app.databinding.OrderProgressBindingImpl;
import app.databinding.FragmentMyselfScrollBinding;
import app.databinding.SkillIntroduceBindingImpl;
import app.databinding.ItemTvBindingImpl;
import app.databinding.ActivityOrderCenterBindingImpl;
import app.databinding.FragmentOrderCenterBindingImpl;
import app.databinding.FragmentAccountSecurityBindBindingImpl;
import app.databinding.GuildJoinBinding;
import app.databinding.EvaluateBinding;
import app.databinding.OrderListBinding;
import app.databinding.BindPhoneHintBindingImpl;
import app.databinding.LevelInfoBindingImpl;
import app.databinding.ActivityUserSettingsBinding;
import app.databinding.ActivityListWithToolbarBinding;
import app.databinding.FragmentBackPackGodCouponBindingImpl;
import app.databinding.ItemUserDetailInformationMedalBindingImpl;
import app.databinding.FragmentRecyclerviewBindingImpl;
import app.databinding.PublishCircleBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.UserDetailInformationOtherBindingImpl;
import app.databinding.RoomBindingImpl;
import app.databinding.ReportBindingImpl;
import app.databinding.CircleListLoadingBinding;
import app.databinding.MedalItemBinding;
import app.databinding.ShareFriendContentBinding;
import app.databinding.DynamicCircleContentBinding;
import app.databinding.UserInRoomContentBinding;
import app.databinding.NoDataListBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FansListBindingImpl;
import app.databinding.ProgressToolbarBinding;
import app.databinding.AccompanyChatBinding;
import app.databinding.OrderHeaderBinding;
import app.databinding.UnionDetailBindingImpl;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.FriendListItemBindingImpl;
import app.databinding.BannerPageBinding;
import app.databinding.TitleBarFragmentBinding;
import app.databinding.RefreshListBinding;
import app.databinding.GameSkillsBindingImpl;
import app.databinding.ChatAudioItemBinding;
import app.databinding.UnionSearchBinding2;
import app.databinding.UnionAuditFragmentBindingImpl;
import app.databinding.GiftLoadingBindingImpl;
import app.databinding.ActivityUnionSquareBindingImpl;
import app.databinding.FragmentUnionSeniorBindingImpl;
import app.databinding.GiftDetailBindingImpl;
import app.databinding.TopBarTabsBindingImpl;
import app.databinding.UnionSquareRefreshBindingImpl;
import app.databinding.SkillOrderBinding;
import app.databinding.UserHomeBinding;
import app.databinding.UserAvatarFrameBinding;
import app.databinding.AccompanyListBinding;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.FragmentUserMedalBindingImpl;
import app.databinding.FragmentHomeRecommendBindingImpl;
import app.databinding.ActivityCapsuleBindingImpl;
import app.databinding.CouponListBindingImpl2;
import app.databinding.CircleTopicCommentDetailBindingImpl;
import app.databinding.FragmentHomeRecommendTabBindingImpl;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.ChannelInfoBindingImpl;
import app.databinding.TopicDetailBindingImpl;
import app.databinding.HonorFragmentBindingImpl;
import app.databinding.RoomGiftsDialogBindingImpl;
import app.databinding.ShapeImageViewBindingImpl;
import app.databinding.CircleHomeBindingImpl;
import app.databinding.InformationListBindingImpl;
import app.databinding.SaveToAlbumDialogBindingImpl;
import app.databinding.AppealPicItemBindingImpl;
import app.databinding.CustomerServiceBindingImpl;
import app.databinding.FragmentLikeCommentBindingImpl;
import app.databinding.TitleRecyclerBindingImpl;
import app.databinding.PlainLayoutBindingImpl;
import app.databinding.ActivityDevBindingImpl;
import app.databinding.FragmentLoginSetUserInfoBindingImpl;
import app.databinding.DialogUnionAuditBindingImpl;
import app.databinding.GameAudioOrderBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.LogoffApplyLogoffBinding;
import app.databinding.AccompanyAllSkillBindingImpl;
import app.databinding.CouponListBindingImpl;
import app.databinding.AccompanyPlaceOrderActivityBindingImpl;
import app.databinding.AccompanySkillOrderListBindingImpl;
import app.databinding.ActivityObbeniaSkillDetailBindingImpl;
import app.databinding.RoomOnlineListContentBinding;
import app.databinding.OrderCardDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, whose getDataBinder, getLayoutId, convertBrIdToString
 * and collectDependencies methods are overridden below. All instances share the same static
 * tables, so creating more than one instance, as collectDependencies does, builds no extra tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps up to 107. A number of 0 can't be used,
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not
   * above 0 as a layout it does not handle. The numbers follow the order of the put calls below,
   * not the order of the R.layout id values.
   */
  public static final int LAYOUT_ACTIVITYACCOMPANYALLSKILL = 1;

  /**
   * Each constant is used in two places: as the value in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in one of the switch methods. Changing a number without moving its case into the
   * matching block would send that layout to a method with no case for it, and the method would
   * return null.
   */
  public static final int LAYOUT_ACTIVITYACCOMPANYORDERCOUPONLIST = 2;

  public static final int LAYOUT_ACTIVITYACCOMPANYPLACEONORDER = 3;

  public static final int LAYOUT_ACTIVITYACCOMPANYSKILLORDERLIST = 4;

  /**
   * The words in this constant's name differ from those of the layout it is paired with,
   * activity_obbenia_skill_detail. Trace this entry through the put call and the case label, not
   * by matching names.
   */
  public static final int LAYOUT_ACTIVITYACCOMPANYISTSKILLDETAIL = 5;

  public static final int LAYOUT_ACTIVITYALLCIRCLE = 6;

  public static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  public static final int LAYOUT_ACTIVITYCIRCLETOPICCOMMENTDETAIL = 8;

  public static final int LAYOUT_ACTIVITYCIRCLETOPICDETAIL = 9;

  public static final int LAYOUT_ACTIVITYCIRCLETOPICLIST = 10;

  public static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 11;

  public static final int LAYOUT_ACTIVITYDEV = 12;

  public static final int LAYOUT_ACTIVITYDISPATCHORDER = 13;

  public static final int LAYOUT_ACTIVITYDYNAMICMSG = 14;

  public static final int LAYOUT_ACTIVITYFIRSTRECHARGE = 15;

  public static final int LAYOUT_ACTIVITYLOGOFF = 16;

  public static final int LAYOUT_ACTIVITYORDERAPPEAL = 17;

  public static final int LAYOUT_ACTIVITYORDERAPPEALPROGRESS = 18;

  public static final int LAYOUT_ACTIVITYORDERCENTER = 19;

  public static final int LAYOUT_ACTIVITYORDEREVALUATE = 20;

  public static final int LAYOUT_ACTIVITYPRIVATECHATSETTING = 21;

  public static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 22;

  public static final int LAYOUT_ACTIVITYREPORT = 23;

  public static final int LAYOUT_ACTIVITYSHAREFRIEND = 24;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 25;

  public static final int LAYOUT_ACTIVITYUNIONDETAIL = 26;

  public static final int LAYOUT_ACTIVITYUNIONMESSAGE = 27;

  public static final int LAYOUT_ACTIVITYUNIONSEARCH = 28;

  public static final int LAYOUT_ACTIVITYUNIONSQUARE = 29;

  public static final int LAYOUT_ACTIVITYUSERBACKPACK = 30;

  public static final int LAYOUT_ACTIVITYUSERDETAIL = 31;

  public static final int LAYOUT_ACTIVITYVIEWIMAGE = 32;

  /**
   * Numbers 33 to 43 cover the dialog_ layouts; like every constant up to 50, they are built in
   * createBindingsFirstFifty.
   */
  public static final int LAYOUT_DIALOGCAPSULENEW = 33;

  public static final int LAYOUT_DIALOGGIFTRECORD = 34;

  public static final int LAYOUT_DIALOGROOMGIFTS = 35;

  public static final int LAYOUT_DIALOGSAVETOALBUM = 36;

  public static final int LAYOUT_DIALOGSETROOMBACKGROUD = 37;

  public static final int LAYOUT_DIALOGUNIONAUDIT = 38;

  public static final int LAYOUT_DIALOGUNIONINFORMATION = 39;

  public static final int LAYOUT_DIALOGUNIONMEMBER = 40;

  public static final int LAYOUT_DIALOGUNIONMESSAGE = 41;

  public static final int LAYOUT_DIALOGUNIONPHOTOCHOOSE = 42;

  public static final int LAYOUT_DIALOGUNIONSENIOR = 43;

  /**
   * Paired below with fragment_obbenia_skill_detail_tab, so the constant name and the layout name
   * do not share their middle words.
   */
  public static final int LAYOUT_FRAGMENTACCOMPANYISTSKILLDETAILTAB = 44;

  public static final int LAYOUT_FRAGMENTACCOUNTSECURITYBINDPHONE = 45;

  public static final int LAYOUT_FRAGMENTACCOUNTSECURITYBINDINGPHONEHINT = 46;

  public static final int LAYOUT_FRAGMENTBACKPACKGODCOUPON = 47;

  public static final int LAYOUT_FRAGMENTCIRCLELIST = 48;

  /**
   * Paired with the layout fragment_dalvozo. Number 49 is the second-to-last one handled in
   * createBindingsFirstFifty.
   */
  public static final int LAYOUT_FRAGMENTDCIRCLE = 49;

  public static final int LAYOUT_FRAGMENTDYNAMICCIRCLE = 50;

  /**
   * 51 is the first value for which (value - 1) / 50 equals 1. This constant and the 49 after it,
   * up to 100, are therefore built in createBindingsSecondFifty.
   */
  public static final int LAYOUT_FRAGMENTFANSLISTITEM = 51;

  public static final int LAYOUT_FRAGMENTFIXPRIVATECHAT = 52;

  public static final int LAYOUT_FRAGMENTFRIENDLISTITEM = 53;

  public static final int LAYOUT_FRAGMENTGAMESKILLS = 54;

  public static final int LAYOUT_FRAGMENTGIFT = 55;

  public static final int LAYOUT_FRAGMENTGIFTDETAIL = 56;

  public static final int LAYOUT_FRAGMENTHOMEPLAYWITH = 57;

  public static final int LAYOUT_FRAGMENTHOMEPLAYWITHTAB = 58;

  public static final int LAYOUT_FRAGMENTHOMERECOMMEND = 59;

  public static final int LAYOUT_FRAGMENTHOMERECOMMENDTAB = 60;

  public static final int LAYOUT_FRAGMENTHONOR = 61;

  public static final int LAYOUT_FRAGMENTINFORMATION = 62;

  public static final int LAYOUT_FRAGMENTLIKECOMMENT = 63;

  public static final int LAYOUT_FRAGMENTLOGINSETUSERINFO = 64;

  public static final int LAYOUT_FRAGMENTLOGOFFAPPLYLOGOFF = 65;

  public static final int LAYOUT_FRAGMENTLOGOFFLOGOUT = 66;

  public static final int LAYOUT_FRAGMENTLOGOFFVERIFYCODE = 67;

  public static final int LAYOUT_FRAGMENTMAINMESSAGEPAGE = 68;

  public static final int LAYOUT_FRAGMENTMESSAGEITEM = 69;

  public static final int LAYOUT_FRAGMENTMYSELFNEW = 70;

  public static final int LAYOUT_FRAGMENTORDERCENTER = 71;

  public static final int LAYOUT_FRAGMENTORDERLIST = 72;

  public static final int LAYOUT_FRAGMENTORDERMESSAGE = 73;

  public static final int LAYOUT_FRAGMENTRECYCLERVIEW = 74;

  public static final int LAYOUT_FRAGMENTROOM = 75;

  public static final int LAYOUT_FRAGMENTROOMONLINELIST = 76;

  public static final int LAYOUT_FRAGMENTRVLISTNOSWIPEREFRESHITEM = 77;

  public static final int LAYOUT_FRAGMENTSIMPLEWEB = 78;

  public static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 79;

  public static final int LAYOUT_FRAGMENTUNIONAPPOINTSENIOR = 80;

  public static final int LAYOUT_FRAGMENTUNIONAUDIT = 81;

  public static final int LAYOUT_FRAGMENTUNIONSENIOR = 82;

  public static final int LAYOUT_FRAGMENTUNIONSQUARE = 83;

  public static final int LAYOUT_FRAGMENTUSERAVATARFRAME = 84;

  public static final int LAYOUT_FRAGMENTUSERMEDAL = 85;

  public static final int LAYOUT_FRAGMENTUSERMOUNT = 86;

  public static final int LAYOUT_FRAGMENTVPROMMDETAILS = 87;

  /**
   * Paired with item_obbenia_skill_detail_photo; the name of this constant is spelled differently
   * from that layout.
   */
  public static final int LAYOUT_ITEMACCOMPANYISTSKILLDETAILPHOTO = 88;

  public static final int LAYOUT_ITEMAPPEALPIC = 89;

  public static final int LAYOUT_ITEMEMPTYVIEW = 90;

  public static final int LAYOUT_ITEMGAMESKILL = 91;

  public static final int LAYOUT_ITEMGIFTDETAIL = 92;

  public static final int LAYOUT_ITEMGRABORDER = 93;

  public static final int LAYOUT_ITEMORDERAPPEALPROGRESS = 94;

  public static final int LAYOUT_ITEMORDERCARD = 95;

  public static final int LAYOUT_ITEMORDERMESSAGE = 96;

  public static final int LAYOUT_ITEMTV = 97;

  public static final int LAYOUT_ITEMUSERDETAILINFORMATIONGUILD = 98;

  public static final int LAYOUT_ITEMUSERDETAILINFORMATIONLEVEL = 99;

  /**
   * 100 is the last number in the second block: (100 - 1) / 50 = 1, so it still routes to
   * createBindingsSecondFifty.
   */
  public static final int LAYOUT_ITEMUSERDETAILINFORMATIONMEDAL = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2. That sends this constant and every later one
   * to createBindingsRemaining.
   */
  public static final int LAYOUT_ITEMUSERDETAILINFORMATIONOTHER = 101;

  public static final int LAYOUT_ITEMUSERDETAILMEDAL = 102;

  public static final int LAYOUT_ITEMUSERINROOM = 103;

  public static final int LAYOUT_LAYOUTORDERCARD = 104;

  public static final int LAYOUT_LAYOUTORDERTOOLBAR = 105;

  public static final int LAYOUT_LAYOUTROOMOPERATION = 106;

  /**
   * 107 is the highest number and also the count of entries, and it matches the capacities given
   * to both lookup tables. A new layout would take 108, and its case belongs in
   * createBindingsRemaining; that holds up to 150, because 151 would give a block of 3, which
   * getDataBinder has no branch for.
   */
  public static final int LAYOUT_MSGITEMVOICELAYOUT = 107;

  /**
   * Keyed by R.layout id, with the internal number as value. SparseIntArray keeps its int keys in
   * a sorted array, finds them by binary search and never boxes them. An initial capacity of 107
   * leaves room for all 107 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. The order of the puts does not affect lookups, since SparseIntArray keeps keys
    // sorted. A layout left out of this block makes getDataBinder return null for it, even if a
    // switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_accompany_all_skill, LAYOUT_ACTIVITYACCOMPANYALLSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_accompany_order_coupon_list, LAYOUT_ACTIVITYACCOMPANYORDERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_accompany_place_on_order, LAYOUT_ACTIVITYACCOMPANYPLACEONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_accompany_skill_order_list, LAYOUT_ACTIVITYACCOMPANYSKILLORDERLIST);
    // activity_obbenia_skill_detail gets number 5 here. It is this pairing, not any likeness of
    // names, that decides which case builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_obbenia_skill_detail, LAYOUT_ACTIVITYACCOMPANYISTSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_all_circle, LAYOUT_ACTIVITYALLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_circle_topic_comment_detail, LAYOUT_ACTIVITYCIRCLETOPICCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_circle_topic_detail, LAYOUT_ACTIVITYCIRCLETOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_circle_topic_list, LAYOUT_ACTIVITYCIRCLETOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_dev, LAYOUT_ACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_dispatch_order, LAYOUT_ACTIVITYDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_dynamic_msg, LAYOUT_ACTIVITYDYNAMICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_first_recharge, LAYOUT_ACTIVITYFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_order_appeal, LAYOUT_ACTIVITYORDERAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_order_appeal_progress, LAYOUT_ACTIVITYORDERAPPEALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_order_center, LAYOUT_ACTIVITYORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_private_chat_setting, LAYOUT_ACTIVITYPRIVATECHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_union_detail, LAYOUT_ACTIVITYUNIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_union_message, LAYOUT_ACTIVITYUNIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_union_search, LAYOUT_ACTIVITYUNIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_union_square, LAYOUT_ACTIVITYUNIONSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_user_backpack, LAYOUT_ACTIVITYUSERBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_capsule_new, LAYOUT_DIALOGCAPSULENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_gift_record, LAYOUT_DIALOGGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_room_gifts, LAYOUT_DIALOGROOMGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_save_to_album, LAYOUT_DIALOGSAVETOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_set_room_backgroud, LAYOUT_DIALOGSETROOMBACKGROUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_audit, LAYOUT_DIALOGUNIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_information, LAYOUT_DIALOGUNIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_member, LAYOUT_DIALOGUNIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_message, LAYOUT_DIALOGUNIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_photo_choose, LAYOUT_DIALOGUNIONPHOTOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.dialog_union_senior, LAYOUT_DIALOGUNIONSENIOR);
    // fragment_obbenia_skill_detail_tab receives number 44, so createBindingsFirstFifty builds
    // SkillIntroduceBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_obbenia_skill_detail_tab, LAYOUT_FRAGMENTACCOMPANYISTSKILLDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_account_security_bind_phone, LAYOUT_FRAGMENTACCOUNTSECURITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_account_security_binding_phone_hint, LAYOUT_FRAGMENTACCOUNTSECURITYBINDINGPHONEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_back_pack_god_coupon, LAYOUT_FRAGMENTBACKPACKGODCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_circle_list, LAYOUT_FRAGMENTCIRCLELIST);
    // fragment_dalvozo receives number 49. (49 - 1) / 50 = 0, so it is served by the first switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_dalvozo, LAYOUT_FRAGMENTDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_dynamic_circle, LAYOUT_FRAGMENTDYNAMICCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_fanslist_item, LAYOUT_FRAGMENTFANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_fix_private_chat, LAYOUT_FRAGMENTFIXPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_friendlist_item, LAYOUT_FRAGMENTFRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_game_skills, LAYOUT_FRAGMENTGAMESKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_home_play_with, LAYOUT_FRAGMENTHOMEPLAYWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_home_play_with_tab, LAYOUT_FRAGMENTHOMEPLAYWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_home_recommend_tab, LAYOUT_FRAGMENTHOMERECOMMENDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_honor, LAYOUT_FRAGMENTHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_like_comment, LAYOUT_FRAGMENTLIKECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_login_set_user_info, LAYOUT_FRAGMENTLOGINSETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_logoff_apply_logoff, LAYOUT_FRAGMENTLOGOFFAPPLYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_logoff_logout, LAYOUT_FRAGMENTLOGOFFLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_logoff_verify_code, LAYOUT_FRAGMENTLOGOFFVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_main_message_page, LAYOUT_FRAGMENTMAINMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_myself_new, LAYOUT_FRAGMENTMYSELFNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_order_center, LAYOUT_FRAGMENTORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_order_message, LAYOUT_FRAGMENTORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_room_online_list, LAYOUT_FRAGMENTROOMONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_rvlist_noswiperefresh_item, LAYOUT_FRAGMENTRVLISTNOSWIPEREFRESHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_simple_web, LAYOUT_FRAGMENTSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_union_appoint_senior, LAYOUT_FRAGMENTUNIONAPPOINTSENIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_union_audit, LAYOUT_FRAGMENTUNIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_union_senior, LAYOUT_FRAGMENTUNIONSENIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_union_square, LAYOUT_FRAGMENTUNIONSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_user_avatar_frame, LAYOUT_FRAGMENTUSERAVATARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_user_medal, LAYOUT_FRAGMENTUSERMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_user_mount, LAYOUT_FRAGMENTUSERMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.fragment_vp_romm_details, LAYOUT_FRAGMENTVPROMMDETAILS);
    // item_obbenia_skill_detail_photo receives number 88, which lands in the second block because
    // (88 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_obbenia_skill_detail_photo, LAYOUT_ITEMACCOMPANYISTSKILLDETAILPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_appeal_pic, LAYOUT_ITEMAPPEALPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_game_skill, LAYOUT_ITEMGAMESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_gift_detail, LAYOUT_ITEMGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_grab_order, LAYOUT_ITEMGRABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_order_appeal_progress, LAYOUT_ITEMORDERAPPEALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_order_card, LAYOUT_ITEMORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_order_message, LAYOUT_ITEMORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_tv, LAYOUT_ITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_detail_information_guild, LAYOUT_ITEMUSERDETAILINFORMATIONGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_detail_information_level, LAYOUT_ITEMUSERDETAILINFORMATIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_detail_information_medal, LAYOUT_ITEMUSERDETAILINFORMATIONMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_detail_information_other, LAYOUT_ITEMUSERDETAILINFORMATIONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_detail_medal, LAYOUT_ITEMUSERDETAILMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.item_user_in_room, LAYOUT_ITEMUSERINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.layout_order_card, LAYOUT_LAYOUTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.layout_order_toolbar, LAYOUT_LAYOUTORDERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.layout_room_operation, LAYOUT_LAYOUTROOMOPERATION);
    // This is the last put, with number 107. If the same R.layout id were put twice, the later put
    // would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltaza.voice.R.layout.msg_item_voice_layout, LAYOUT_MSGITEMVOICELAYOUT);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, which getDataBinder sends here when (number - 1)
   * / 50 is 0. Each case compares the root view's tag with the one string that layout must carry.
   * On a match it calls that binding class's constructor with the component and the view; on a
   * mismatch it throws with the received tag in the message. A number that has no case here
   * returns null.
   */
  private final ViewDataBinding createBindingsFirstFifty(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The switch is on the dense internal number, not on the R.layout id. The three methods split
    // the numbers at 50 and 100, and getDataBinder's division by 50 must use the same split
    // points.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOMPANYALLSKILL: {
        // The string literal is on the left of equals, so a tag that is not a String, or that
        // holds any other text, just fails the test and reaches the throw. For example, a tag of
        // "layout/activity_accompany_all_skill_1" is not equal and raises
        // IllegalArgumentException.
        if ("layout/activity_accompany_all_skill_0".equals(tag)) {
          return new AccompanyAllSkillBindingImpl(bindingComponent, view);
        }
        // A view whose tag does not match this layout fails at once, with the received tag in the
        // message. getDataBinder does not catch the exception, so it reaches whoever asked for the
        // binding. The tag is never null at this point, because getDataBinder has already rejected
        // untagged views.
        throw new IllegalArgumentException("The tag for activity_accompany_all_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOMPANYORDERCOUPONLIST: {
        if ("layout/activity_accompany_order_coupon_list_0".equals(tag)) {
          // The class that builds a layout is named only in its case. Here
          // activity_accompany_order_coupon_list is built by CouponListBindingImpl, while
          // fragment_user_mount, in the second block, uses the separate class
          // CouponListBindingImpl2.
          return new CouponListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_accompany_order_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOMPANYPLACEONORDER: {
        if ("layout/activity_accompany_place_on_order_0".equals(tag)) {
          return new AccompanyPlaceOrderActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_accompany_place_on_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOMPANYSKILLORDERLIST: {
        if ("layout/activity_accompany_skill_order_list_0".equals(tag)) {
          return new AccompanySkillOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_accompany_skill_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOMPANYISTSKILLDETAIL: {
        if ("layout/activity_obbenia_skill_detail_0".equals(tag)) {
          // Number 5: a view tagged "layout/activity_obbenia_skill_detail_0" yields
          // ActivityObbeniaSkillDetailBindingImpl.
          return new ActivityObbeniaSkillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_obbenia_skill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCIRCLE: {
        if ("layout/activity_all_circle_0".equals(tag)) {
          // Classes with and without the Impl suffix are created the same way, by a two-argument
          // constructor taking the component and the root view.
          return new AllCircleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          // activity_black_list is built by ActivityPrivateChatBinding. To find which class serves
          // a layout, read its case, not the class name.
          return new ActivityPrivateChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLETOPICCOMMENTDETAIL: {
        if ("layout/activity_circle_topic_comment_detail_0".equals(tag)) {
          return new CircleTopicCommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_topic_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLETOPICDETAIL: {
        if ("layout/activity_circle_topic_detail_0".equals(tag)) {
          return new TopicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLETOPICLIST: {
        if ("layout/activity_circle_topic_list_0".equals(tag)) {
          return new CircleHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new CustomerServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEV: {
        if ("layout/activity_dev_0".equals(tag)) {
          return new ActivityDevBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCHORDER: {
        if ("layout/activity_dispatch_order_0".equals(tag)) {
          // activity_dispatch_order uses FragmentContainerBinding, while activity_system_message
          // further down uses FragmentContainerBindingImpl. Both names are imported as separate
          // classes, and each case names its own.
          return new FragmentContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICMSG: {
        if ("layout/activity_dynamic_msg_0".equals(tag)) {
          return new DynamicMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTRECHARGE: {
        if ("layout/activity_first_recharge_0".equals(tag)) {
          return new ActivityFirstRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_logoff_0".equals(tag)) {
          // activity_logoff, number 16, is built by ToolbarFragmentContainerBindingImpl.
          return new ToolbarFragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAPPEAL: {
        if ("layout/activity_order_appeal_0".equals(tag)) {
          return new AppealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAPPEALPROGRESS: {
        if ("layout/activity_order_appeal_progress_0".equals(tag)) {
          return new OrderProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_appeal_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCENTER: {
        if ("layout/activity_order_center_0".equals(tag)) {
          return new ActivityOrderCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREVALUATE: {
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new EvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHATSETTING: {
        if ("layout/activity_private_chat_setting_0".equals(tag)) {
          return new ActivityUserSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCIRCLE: {
        if ("layout/activity_publish_circle_0".equals(tag)) {
          return new PublishCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREFRIEND: {
        if ("layout/activity_share_friend_0".equals(tag)) {
          return new ShareFriendContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          // Number 25, activity_system_message, is the case that uses
          // FragmentContainerBindingImpl, as distinct from FragmentContainerBinding in case 13.
          return new FragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIONDETAIL: {
        if ("layout/activity_union_detail_0".equals(tag)) {
          return new UnionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_union_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIONMESSAGE: {
        if ("layout/activity_union_message_0".equals(tag)) {
          return new TitleBarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_union_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIONSEARCH: {
        if ("layout/activity_union_search_0".equals(tag)) {
          // The class name UnionSearchBinding2 ends in a digit. It is used as written, like every
          // class in these cases.
          return new UnionSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_union_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIONSQUARE: {
        if ("layout/activity_union_square_0".equals(tag)) {
          return new ActivityUnionSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_union_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBACKPACK: {
        if ("layout/activity_user_backpack_0".equals(tag)) {
          return new TopBarTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_backpack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          // activity_user_detail, number 31, is built by UserHomeBinding.
          return new UserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAPSULENEW: {
        if ("layout/dialog_capsule_new_0".equals(tag)) {
          return new ActivityCapsuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capsule_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTRECORD: {
        if ("layout/dialog_gift_record_0".equals(tag)) {
          return new RecyclerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMGIFTS: {
        if ("layout/dialog_room_gifts_0".equals(tag)) {
          return new RoomGiftsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVETOALBUM: {
        if ("layout/dialog_save_to_album_0".equals(tag)) {
          return new SaveToAlbumDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_to_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETROOMBACKGROUD: {
        if ("layout/dialog_set_room_backgroud_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_room_backgroud is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONAUDIT: {
        if ("layout/dialog_union_audit_0".equals(tag)) {
          return new DialogUnionAuditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONINFORMATION: {
        if ("layout/dialog_union_information_0".equals(tag)) {
          return new UnionEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONMEMBER: {
        if ("layout/dialog_union_member_0".equals(tag)) {
          // dialog_union_member uses RefreshListBindingImpl; fragment_union_appoint_senior, in the
          // second block, uses the separate class RefreshListBinding.
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_member is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONMESSAGE: {
        if ("layout/dialog_union_message_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONPHOTOCHOOSE: {
        if ("layout/dialog_union_photo_choose_0".equals(tag)) {
          return new DialogUnionPhotoCutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_photo_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNIONSENIOR: {
        if ("layout/dialog_union_senior_0".equals(tag)) {
          // In DialogUnionSeniorImplBinding the word Impl sits in the middle of the class name;
          // that name is what is imported and constructed.
          return new DialogUnionSeniorImplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_senior is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOMPANYISTSKILLDETAILTAB: {
        if ("layout/fragment_obbenia_skill_detail_tab_0".equals(tag)) {
          // Number 44: a matching tag yields SkillIntroduceBindingImpl for the layout
          // fragment_obbenia_skill_detail_tab.
          return new SkillIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obbenia_skill_detail_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSECURITYBINDPHONE: {
        if ("layout/fragment_account_security_bind_phone_0".equals(tag)) {
          return new FragmentAccountSecurityBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSECURITYBINDINGPHONEHINT: {
        if ("layout/fragment_account_security_binding_phone_hint_0".equals(tag)) {
          return new BindPhoneHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security_binding_phone_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKPACKGODCOUPON: {
        if ("layout/fragment_back_pack_god_coupon_0".equals(tag)) {
          return new FragmentBackPackGodCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_pack_god_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLELIST: {
        if ("layout/fragment_circle_list_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDCIRCLE: {
        if ("layout/fragment_dalvozo_0".equals(tag)) {
          // Number 49: fragment_dalvozo is built by CircleListLoadingBinding when its tag is
          // "layout/fragment_dalvozo_0".
          return new CircleListLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dalvozo is invalid. Received: " + tag);
      }
      // Number 50 is the last case here. (50 - 1) / 50 = 0 keeps it in this block, while 51 moves
      // to the next.
      case  LAYOUT_FRAGMENTDYNAMICCIRCLE: {
        if ("layout/fragment_dynamic_circle_0".equals(tag)) {
          return new DynamicCircleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_circle is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder sends only 1 to 50
    // here, and each of those has a case, so this line runs only if the block split and the cases
    // fall out of step.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, following the same tag check as the first
   * method. For example, R.layout.fragment_room maps to 75, and (75 - 1) / 50 = 1, so the call
   * arrives here. It builds RoomBindingImpl if the tag is exactly "layout/fragment_room_0", and
   * throws IllegalArgumentException for any other tag.
   */
  private final ViewDataBinding createBindingsSecondFifty(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The case labels run in steps of one from 51 to 100, matching the order of the constants
    // declared above.
    switch(internalId) {
      case  LAYOUT_FRAGMENTFANSLISTITEM: {
        if ("layout/fragment_fanslist_item_0".equals(tag)) {
          return new FansListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fanslist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXPRIVATECHAT: {
        if ("layout/fragment_fix_private_chat_0".equals(tag)) {
          // fragment_fix_private_chat, number 52, is built by AccompanyChatBinding.
          return new AccompanyChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fix_private_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDLISTITEM: {
        if ("layout/fragment_friendlist_item_0".equals(tag)) {
          return new FriendListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESKILLS: {
        if ("layout/fragment_game_skills_0".equals(tag)) {
          return new GameSkillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new GiftLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new GiftDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPLAYWITH: {
        if ("layout/fragment_home_play_with_0".equals(tag)) {
          // fragment_home_play_with uses SkillOrderBinding, and fragment_home_play_with_tab, next,
          // uses AccompanyListBinding.
          return new SkillOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_play_with is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPLAYWITHTAB: {
        if ("layout/fragment_home_play_with_tab_0".equals(tag)) {
          return new AccompanyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_play_with_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMENDTAB: {
        if ("layout/fragment_home_recommend_tab_0".equals(tag)) {
          return new FragmentHomeRecommendTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHONOR: {
        if ("layout/fragment_honor_0".equals(tag)) {
          return new HonorFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new InformationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKECOMMENT: {
        if ("layout/fragment_like_comment_0".equals(tag)) {
          return new FragmentLikeCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSETUSERINFO: {
        if ("layout/fragment_login_set_user_info_0".equals(tag)) {
          return new FragmentLoginSetUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_set_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOFFAPPLYLOGOFF: {
        if ("layout/fragment_logoff_apply_logoff_0".equals(tag)) {
          return new LogoffApplyLogoffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logoff_apply_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOFFLOGOUT: {
        if ("layout/fragment_logoff_logout_0".equals(tag)) {
          return new LogoffFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logoff_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOFFVERIFYCODE: {
        if ("layout/fragment_logoff_verify_code_0".equals(tag)) {
          return new FragmentLogoffVerifyCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logoff_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGEPAGE: {
        if ("layout/fragment_main_message_page_0".equals(tag)) {
          return new FragmentMainMessagePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEM: {
        if ("layout/fragment_message_item_0".equals(tag)) {
          // fragment_message_item, number 69, is built by MessageListBinding.
          return new MessageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELFNEW: {
        if ("layout/fragment_myself_new_0".equals(tag)) {
          return new FragmentMyselfScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myself_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCENTER: {
        if ("layout/fragment_order_center_0".equals(tag)) {
          return new FragmentOrderCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new OrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMESSAGE: {
        if ("layout/fragment_order_message_0".equals(tag)) {
          // fragment_order_message, number 73, is built by ActivityListWithToolbarBinding.
          return new ActivityListWithToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOM: {
        if ("layout/fragment_room_0".equals(tag)) {
          return new RoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMONLINELIST: {
        if ("layout/fragment_room_online_list_0".equals(tag)) {
          return new RoomOnlineListContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_online_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRVLISTNOSWIPEREFRESHITEM: {
        if ("layout/fragment_rvlist_noswiperefresh_item_0".equals(tag)) {
          return new NoDataListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rvlist_noswiperefresh_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLEWEB: {
        if ("layout/fragment_simple_web_0".equals(tag)) {
          // fragment_simple_web, number 78, is built by ProgressToolbarBinding.
          return new ProgressToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          return new ToolbarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONAPPOINTSENIOR: {
        if ("layout/fragment_union_appoint_senior_0".equals(tag)) {
          // Number 80 uses RefreshListBinding, not the RefreshListBindingImpl built for
          // dialog_union_member in case 40.
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_appoint_senior is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONAUDIT: {
        if ("layout/fragment_union_audit_0".equals(tag)) {
          return new UnionAuditFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONSENIOR: {
        if ("layout/fragment_union_senior_0".equals(tag)) {
          return new FragmentUnionSeniorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_senior is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONSQUARE: {
        if ("layout/fragment_union_square_0".equals(tag)) {
          return new UnionSquareRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERAVATARFRAME: {
        if ("layout/fragment_user_avatar_frame_0".equals(tag)) {
          return new UserAvatarFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_avatar_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMEDAL: {
        if ("layout/fragment_user_medal_0".equals(tag)) {
          return new FragmentUserMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMOUNT: {
        if ("layout/fragment_user_mount_0".equals(tag)) {
          // Number 86, fragment_user_mount, is the case that builds CouponListBindingImpl2.
          return new CouponListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVPROMMDETAILS: {
        if ("layout/fragment_vp_romm_details_0".equals(tag)) {
          return new ChannelInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vp_romm_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOMPANYISTSKILLDETAILPHOTO: {
        if ("layout/item_obbenia_skill_detail_photo_0".equals(tag)) {
          return new ShapeImageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_obbenia_skill_detail_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPEALPIC: {
        if ("layout/item_appeal_pic_0".equals(tag)) {
          return new AppealPicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_appeal_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYVIEW: {
        if ("layout/item_empty_view_0".equals(tag)) {
          // item_empty_view, number 90, is built by PlainLayoutBindingImpl.
          return new PlainLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESKILL: {
        if ("layout/item_game_skill_0".equals(tag)) {
          return new GameAudioOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAIL: {
        if ("layout/item_gift_detail_0".equals(tag)) {
          return new GiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABORDER: {
        if ("layout/item_grab_order_0".equals(tag)) {
          return new ItemGrabOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERAPPEALPROGRESS: {
        if ("layout/item_order_appeal_progress_0".equals(tag)) {
          return new ItemAppealProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_appeal_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCARD: {
        if ("layout/item_order_card_0".equals(tag)) {
          return new OrderInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMESSAGE: {
        if ("layout/item_order_message_0".equals(tag)) {
          return new OrderMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTV: {
        if ("layout/item_tv_0".equals(tag)) {
          // Example of a failure: a view from R.layout.item_tv with the tag "layout/item_tv_1"
          // maps to 97, goes to this method because (97 - 1) / 50 = 1, and fails the check. It
          // then throws with the message "The tag for item_tv is invalid. Received:
          // layout/item_tv_1".
          return new ItemTvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILINFORMATIONGUILD: {
        if ("layout/item_user_detail_information_guild_0".equals(tag)) {
          return new GuildJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_information_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILINFORMATIONLEVEL: {
        if ("layout/item_user_detail_information_level_0".equals(tag)) {
          return new LevelInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_information_level is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this method. (100 - 1) / 50 = 1, while 101 moves to
      // createBindingsRemaining.
      case  LAYOUT_ITEMUSERDETAILINFORMATIONMEDAL: {
        if ("layout/item_user_detail_information_medal_0".equals(tag)) {
          return new ItemUserDetailInformationMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_information_medal is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. Every number from 51 to 100 has a case, so
    // getDataBinder's routing never reaches this line while the two stay in step.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 107, with the same exact tag check as the other
   * two methods. For example, R.layout.msg_item_voice_layout maps to 107, and (107 - 1) / 50 = 2,
   * so it is built here as ChatAudioItemBinding when the tag reads
   * "layout/msg_item_voice_layout_0".
   */
  private final ViewDataBinding createBindingsRemaining(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMUSERDETAILINFORMATIONOTHER: {
        if ("layout/item_user_detail_information_other_0".equals(tag)) {
          return new UserDetailInformationOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_information_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILMEDAL: {
        if ("layout/item_user_detail_medal_0".equals(tag)) {
          // item_user_detail_medal, number 102, is built by MedalItemBinding.
          return new MedalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINROOM: {
        if ("layout/item_user_in_room_0".equals(tag)) {
          return new UserInRoomContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_in_room is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERCARD: {
        if ("layout/layout_order_card_0".equals(tag)) {
          return new OrderCardDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERTOOLBAR: {
        if ("layout/layout_order_toolbar_0".equals(tag)) {
          // layout_order_toolbar, number 105, is built by OrderHeaderBinding.
          return new OrderHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROOMOPERATION: {
        if ("layout/layout_room_operation_0".equals(tag)) {
          // layout_room_operation, number 106, is built by BannerPageBinding.
          return new BannerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGITEMVOICELAYOUT: {
        if ("layout/msg_item_voice_layout_0".equals(tag)) {
          return new ChatAudioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_item_voice_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 108 to 150: that range routes here but has no case yet, so
    // such a layout gets null rather than a binding.
    return null;
  }

  /**
   * Single-root-view entry point. The method maps the R.layout id to an internal number, requires
   * a tag on the root view, then hands off to the switch method for that number's block. It
   * returns null for layouts it does not know, and throws for a missing tag or a tag with the
   * wrong text.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any layout missing from the
    // table fails the test below and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view is rejected before any case runs. This throws RuntimeException,
        // unlike the IllegalArgumentException thrown inside the cases for a tag with the wrong
        // text.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: 1 to 50 give 0, 51 to 100 give 1, and 101 to 107 give 2.
      // Subtracting 1 first keeps the boundary values in the lower block: 50 gives 49 / 50 = 0 and
      // 100 gives 99 / 50 = 1, while 51 gives 50 / 50 = 1. A number of 151 or more would give 3,
      // which has no case and falls through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingsFirstFifty(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingsSecondFifty(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingsRemaining(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the lookup table, or for a block value that has no case.
    return null;
  }

  /**
   * Overload for a binding whose root is a group of views. A null or empty array returns null at
   * once. For an id in the table, the first view must have a tag, or a RuntimeException is thrown.
   * No branch here constructs a binding, so every path that gets past those checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_room_0" to its R.layout id. A null
   * tag returns 0 without touching the map, and an unknown tag also gives 0, so callers see 0 in
   * both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is read only here. Its static block runs the first time this line
    // executes, so the map is built on the first call that has a non-null tag, and the JVM runs
    // that initializer only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values; the null check runs before unboxing, so an unknown tag
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. Key 0 is the only entry, giving "_all";
   * SparseArray.get returns null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. The order is this class first, then
   * the data binding adapters library's mapper, and the capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This class's own instance goes first in the list. It shares the static tables with every
    // other instance, so creating it does no table setup.
    result.add(new app.config3.DataBinderMapperImpl());
    // Written with its full name because it has the same simple name as this class, and one file
    // cannot import both under that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names. Its static block runs when convertBrIdToString first reads sKeys, not
   * when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the single entry put below. The field is public but sits in a
     * private class, so only code in this file can reach it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Because 0 is the only key put, convertBrIdToString returns a non-null name for 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the map from tag string to R.layout id used by getLayoutId. Its keys must match,
   * character for character, the tag literals tested in the three switch methods. Otherwise a tag
   * could resolve in getLayoutId and still fail in getDataBinder, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 107 entries, one per internal number. Each is keyed by the full tag text, including the
     * "layout/" prefix and the "_0" ending.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Adding a
      // layout means four edits that must agree: a new constant, a put in that table, a case in
      // the switch method for its block, and a put here with the exact tag string.
      sKeys.put("layout/activity_accompany_all_skill_0", com.weltaza.voice.R.layout.activity_accompany_all_skill);
      sKeys.put("layout/activity_accompany_order_coupon_list_0", com.weltaza.voice.R.layout.activity_accompany_order_coupon_list);
      sKeys.put("layout/activity_accompany_place_on_order_0", com.weltaza.voice.R.layout.activity_accompany_place_on_order);
      sKeys.put("layout/activity_accompany_skill_order_list_0", com.weltaza.voice.R.layout.activity_accompany_skill_order_list);
      sKeys.put("layout/activity_obbenia_skill_detail_0", com.weltaza.voice.R.layout.activity_obbenia_skill_detail);
      sKeys.put("layout/activity_all_circle_0", com.weltaza.voice.R.layout.activity_all_circle);
      sKeys.put("layout/activity_black_list_0", com.weltaza.voice.R.layout.activity_black_list);
      sKeys.put("layout/activity_circle_topic_comment_detail_0", com.weltaza.voice.R.layout.activity_circle_topic_comment_detail);
      sKeys.put("layout/activity_circle_topic_detail_0", com.weltaza.voice.R.layout.activity_circle_topic_detail);
      sKeys.put("layout/activity_circle_topic_list_0", com.weltaza.voice.R.layout.activity_circle_topic_list);
      sKeys.put("layout/activity_customer_service_0", com.weltaza.voice.R.layout.activity_customer_service);
      sKeys.put("layout/activity_dev_0", com.weltaza.voice.R.layout.activity_dev);
      sKeys.put("layout/activity_dispatch_order_0", com.weltaza.voice.R.layout.activity_dispatch_order);
      sKeys.put("layout/activity_dynamic_msg_0", com.weltaza.voice.R.layout.activity_dynamic_msg);
      sKeys.put("layout/activity_first_recharge_0", com.weltaza.voice.R.layout.activity_first_recharge);
      sKeys.put("layout/activity_logoff_0", com.weltaza.voice.R.layout.activity_logoff);
      sKeys.put("layout/activity_order_appeal_0", com.weltaza.voice.R.layout.activity_order_appeal);
      sKeys.put("layout/activity_order_appeal_progress_0", com.weltaza.voice.R.layout.activity_order_appeal_progress);
      sKeys.put("layout/activity_order_center_0", com.weltaza.voice.R.layout.activity_order_center);
      sKeys.put("layout/activity_order_evaluate_0", com.weltaza.voice.R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_private_chat_setting_0", com.weltaza.voice.R.layout.activity_private_chat_setting);
      sKeys.put("layout/activity_publish_circle_0", com.weltaza.voice.R.layout.activity_publish_circle);
      sKeys.put("layout/activity_report_0", com.weltaza.voice.R.layout.activity_report);
      sKeys.put("layout/activity_share_friend_0", com.weltaza.voice.R.layout.activity_share_friend);
      sKeys.put("layout/activity_system_message_0", com.weltaza.voice.R.layout.activity_system_message);
      sKeys.put("layout/activity_union_detail_0", com.weltaza.voice.R.layout.activity_union_detail);
      sKeys.put("layout/activity_union_message_0", com.weltaza.voice.R.layout.activity_union_message);
      sKeys.put("layout/activity_union_search_0", com.weltaza.voice.R.layout.activity_union_search);
      sKeys.put("layout/activity_union_square_0", com.weltaza.voice.R.layout.activity_union_square);
      sKeys.put("layout/activity_user_backpack_0", com.weltaza.voice.R.layout.activity_user_backpack);
      sKeys.put("layout/activity_user_detail_0", com.weltaza.voice.R.layout.activity_user_detail);
      sKeys.put("layout/activity_view_image_0", com.weltaza.voice.R.layout.activity_view_image);
      sKeys.put("layout/dialog_capsule_new_0", com.weltaza.voice.R.layout.dialog_capsule_new);
      sKeys.put("layout/dialog_gift_record_0", com.weltaza.voice.R.layout.dialog_gift_record);
      sKeys.put("layout/dialog_room_gifts_0", com.weltaza.voice.R.layout.dialog_room_gifts);
      sKeys.put("layout/dialog_save_to_album_0", com.weltaza.voice.R.layout.dialog_save_to_album);
      sKeys.put("layout/dialog_set_room_backgroud_0", com.weltaza.voice.R.layout.dialog_set_room_backgroud);
      sKeys.put("layout/dialog_union_audit_0", com.weltaza.voice.R.layout.dialog_union_audit);
      sKeys.put("layout/dialog_union_information_0", com.weltaza.voice.R.layout.dialog_union_information);
      sKeys.put("layout/dialog_union_member_0", com.weltaza.voice.R.layout.dialog_union_member);
      sKeys.put("layout/dialog_union_message_0", com.weltaza.voice.R.layout.dialog_union_message);
      sKeys.put("layout/dialog_union_photo_choose_0", com.weltaza.voice.R.layout.dialog_union_photo_choose);
      sKeys.put("layout/dialog_union_senior_0", com.weltaza.voice.R.layout.dialog_union_senior);
      sKeys.put("layout/fragment_obbenia_skill_detail_tab_0", com.weltaza.voice.R.layout.fragment_obbenia_skill_detail_tab);
      sKeys.put("layout/fragment_account_security_bind_phone_0", com.weltaza.voice.R.layout.fragment_account_security_bind_phone);
      sKeys.put("layout/fragment_account_security_binding_phone_hint_0", com.weltaza.voice.R.layout.fragment_account_security_binding_phone_hint);
      sKeys.put("layout/fragment_back_pack_god_coupon_0", com.weltaza.voice.R.layout.fragment_back_pack_god_coupon);
      sKeys.put("layout/fragment_circle_list_0", com.weltaza.voice.R.layout.fragment_circle_list);
      // The tag "layout/fragment_dalvozo_0" resolves to R.layout.fragment_dalvozo, the same id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to 49.
      sKeys.put("layout/fragment_dalvozo_0", com.weltaza.voice.R.layout.fragment_dalvozo);
      sKeys.put("layout/fragment_dynamic_circle_0", com.weltaza.voice.R.layout.fragment_dynamic_circle);
      sKeys.put("layout/fragment_fanslist_item_0", com.weltaza.voice.R.layout.fragment_fanslist_item);
      sKeys.put("layout/fragment_fix_private_chat_0", com.weltaza.voice.R.layout.fragment_fix_private_chat);
      sKeys.put("layout/fragment_friendlist_item_0", com.weltaza.voice.R.layout.fragment_friendlist_item);
      sKeys.put("layout/fragment_game_skills_0", com.weltaza.voice.R.layout.fragment_game_skills);
      sKeys.put("layout/fragment_gift_0", com.weltaza.voice.R.layout.fragment_gift);
      sKeys.put("layout/fragment_gift_detail_0", com.weltaza.voice.R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_home_play_with_0", com.weltaza.voice.R.layout.fragment_home_play_with);
      sKeys.put("layout/fragment_home_play_with_tab_0", com.weltaza.voice.R.layout.fragment_home_play_with_tab);
      sKeys.put("layout/fragment_home_recommend_0", com.weltaza.voice.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_home_recommend_tab_0", com.weltaza.voice.R.layout.fragment_home_recommend_tab);
      sKeys.put("layout/fragment_honor_0", com.weltaza.voice.R.layout.fragment_honor);
      sKeys.put("layout/fragment_information_0", com.weltaza.voice.R.layout.fragment_information);
      sKeys.put("layout/fragment_like_comment_0", com.weltaza.voice.R.layout.fragment_like_comment);
      sKeys.put("layout/fragment_login_set_user_info_0", com.weltaza.voice.R.layout.fragment_login_set_user_info);
      sKeys.put("layout/fragment_logoff_apply_logoff_0", com.weltaza.voice.R.layout.fragment_logoff_apply_logoff);
      sKeys.put("layout/fragment_logoff_logout_0", com.weltaza.voice.R.layout.fragment_logoff_logout);
      sKeys.put("layout/fragment_logoff_verify_code_0", com.weltaza.voice.R.layout.fragment_logoff_verify_code);
      sKeys.put("layout/fragment_main_message_page_0", com.weltaza.voice.R.layout.fragment_main_message_page);
      sKeys.put("layout/fragment_message_item_0", com.weltaza.voice.R.layout.fragment_message_item);
      sKeys.put("layout/fragment_myself_new_0", com.weltaza.voice.R.layout.fragment_myself_new);
      sKeys.put("layout/fragment_order_center_0", com.weltaza.voice.R.layout.fragment_order_center);
      sKeys.put("layout/fragment_order_list_0", com.weltaza.voice.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_message_0", com.weltaza.voice.R.layout.fragment_order_message);
      sKeys.put("layout/fragment_recyclerview_0", com.weltaza.voice.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_room_0", com.weltaza.voice.R.layout.fragment_room);
      sKeys.put("layout/fragment_room_online_list_0", com.weltaza.voice.R.layout.fragment_room_online_list);
      sKeys.put("layout/fragment_rvlist_noswiperefresh_item_0", com.weltaza.voice.R.layout.fragment_rvlist_noswiperefresh_item);
      sKeys.put("layout/fragment_simple_web_0", com.weltaza.voice.R.layout.fragment_simple_web);
      sKeys.put("layout/fragment_system_message_0", com.weltaza.voice.R.layout.fragment_system_message);
      sKeys.put("layout/fragment_union_appoint_senior_0", com.weltaza.voice.R.layout.fragment_union_appoint_senior);
      sKeys.put("layout/fragment_union_audit_0", com.weltaza.voice.R.layout.fragment_union_audit);
      sKeys.put("layout/fragment_union_senior_0", com.weltaza.voice.R.layout.fragment_union_senior);
      sKeys.put("layout/fragment_union_square_0", com.weltaza.voice.R.layout.fragment_union_square);
      sKeys.put("layout/fragment_user_avatar_frame_0", com.weltaza.voice.R.layout.fragment_user_avatar_frame);
      sKeys.put("layout/fragment_user_medal_0", com.weltaza.voice.R.layout.fragment_user_medal);
      sKeys.put("layout/fragment_user_mount_0", com.weltaza.voice.R.layout.fragment_user_mount);
      sKeys.put("layout/fragment_vp_romm_details_0", com.weltaza.voice.R.layout.fragment_vp_romm_details);
      sKeys.put("layout/item_obbenia_skill_detail_photo_0", com.weltaza.voice.R.layout.item_obbenia_skill_detail_photo);
      sKeys.put("layout/item_appeal_pic_0", com.weltaza.voice.R.layout.item_appeal_pic);
      sKeys.put("layout/item_empty_view_0", com.weltaza.voice.R.layout.item_empty_view);
      sKeys.put("layout/item_game_skill_0", com.weltaza.voice.R.layout.item_game_skill);
      sKeys.put("layout/item_gift_detail_0", com.weltaza.voice.R.layout.item_gift_detail);
      sKeys.put("layout/item_grab_order_0", com.weltaza.voice.R.layout.item_grab_order);
      sKeys.put("layout/item_order_appeal_progress_0", com.weltaza.voice.R.layout.item_order_appeal_progress);
      sKeys.put("layout/item_order_card_0", com.weltaza.voice.R.layout.item_order_card);
      sKeys.put("layout/item_order_message_0", com.weltaza.voice.R.layout.item_order_message);
      sKeys.put("layout/item_tv_0", com.weltaza.voice.R.layout.item_tv);
      sKeys.put("layout/item_user_detail_information_guild_0", com.weltaza.voice.R.layout.item_user_detail_information_guild);
      sKeys.put("layout/item_user_detail_information_level_0", com.weltaza.voice.R.layout.item_user_detail_information_level);
      sKeys.put("layout/item_user_detail_information_medal_0", com.weltaza.voice.R.layout.item_user_detail_information_medal);
      sKeys.put("layout/item_user_detail_information_other_0", com.weltaza.voice.R.layout.item_user_detail_information_other);
      sKeys.put("layout/item_user_detail_medal_0", com.weltaza.voice.R.layout.item_user_detail_medal);
      sKeys.put("layout/item_user_in_room_0", com.weltaza.voice.R.layout.item_user_in_room);
      sKeys.put("layout/layout_order_card_0", com.weltaza.voice.R.layout.layout_order_card);
      sKeys.put("layout/layout_order_toolbar_0", com.weltaza.voice.R.layout.layout_order_toolbar);
      sKeys.put("layout/layout_room_operation_0", com.weltaza.voice.R.layout.layout_room_operation);
      // Last of the 107 entries, matching LAYOUT_MSGITEMVOICELAYOUT. HashMap.put with a repeated
      // key would replace the earlier value, so two layouts that shared a tag string would leave
      // only one of them reachable through getLayoutId.
      sKeys.put("layout/msg_item_voice_layout_0", com.weltaza.voice.R.layout.msg_item_voice_layout);
    }
  }
}
