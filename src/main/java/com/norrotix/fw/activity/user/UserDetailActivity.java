/*
 * Shows another user's profile, or the viewer's own: the user id arrives in the launching intent,
 * user details and a present list come through two lazily created view models, and the screen
 * redraws from their LiveData observers. onCreate wires things in a fixed order: it reads the
 * intent, prepares the present grid, registers observers, builds the info view, attaches
 * listeners, and only then asks for the user detail. Helper classes reach the activity's private
 * state through the static access methods at the end of the class. Follow and chat buttons are
 * hidden when the shown user is the logged-in one.
 */
package com.norrotix.fw.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.norrotix.fw.activity.user.adapter.GiftItemBinder;
import com.norrotix.fw.activity.user.adapter.PresentItemBinder;
import com.norrotix.fw.activity.user.viewdata.PresentItem;
import app.user.detail.model.UserDetailEntity;
import app.viewmodel.UserDetailViewModel;
import com.norrotix.fw.activity.user.viewmodel.UserPresentViewModel;
import com.norrotix.fw.util.DisplayUtils;
import app.widget.SpaceItemDecoration;
import com.garlerix.model.AppConfig;
import com.garlerix.model.UserModel;
import com.weltaza.voice.Activity.FrameActivity.BaseActivity;
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MyGiftBean;
import com.weltaza.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("Registered")
public final class UserDetailActivity extends BaseActivity {
    /**
     * Holds "" until initIntentData runs, and stays "" if the intent carries no USER_ID extra.
     */
    public String userId = "";
    /**
     * Filled from the user base data by initChatParamData; keeps its previous value when that data
     * is null.
     */
    public String userNickName = "";
    public String userIcon = "";
    /**
     * Neither view model exists until its getter first calls getValue, so creation waits until the
     * observers are registered in onCreate.
     */
    public final Lazy userDetailViewModel$delegate = LazyKt.lazy(new UserDetailViewModelProvider(this));
    public final Lazy userPresentViewModel$delegate = LazyKt.lazy(new UserPresentViewModelProvider(this));
    public UserInfoView userInfoView;
    public MultiTypeAdapter presentAdapter;
    /**
     * Read from the COME_FROM extra; -1 means the extra was absent.
     */
    public int comeFrom = -1;

    /**
     * 是否自己
     */
    public boolean isMyself;

    @NotNull
    public static final String COME_FROM = "come_from";
    /**
     * Possible values of the COME_FROM extra, kept in comeFrom and readable through
     * access$getComeFrom$p.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    @NotNull
    public static final String USER_ID = "user_id";
    public static final Companion Companion = new Companion();

    public UserDetailActivity() {
        super();
    }

    /**
     * Each call returns the same lazily created instance, so observers and loads share one view
     * model.
     */
    private final UserDetailViewModel getUserDetailViewModel() {
        return (UserDetailViewModel) userDetailViewModel$delegate.getValue();
    }

    private final UserPresentViewModel getUserPresentViewModel() {
        return (UserPresentViewModel) userPresentViewModel$delegate.getValue();
    }

    /**
     * Observers are registered before initData starts the load, so its results reach them.
     * userInfoView must exist before initListener, which sets a listener on it. isMyself is read
     * on the lines after initIntentData, so that call must come first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        initIntentData();
        initPresentAdapter();
        observePresentViewModel();
        observeUserDetailViewModel();
        View view = findViewById(R.id.user_info_view);
        userInfoView = new UserInfoView(this, view);
        userInfoView.setShowType(UserInfoView.ShowType.UserDetail);
        View followView = (TextView) findViewById(R.id.user_detail_follow);
        followView.setVisibility(!isMyself ? View.VISIBLE : View.GONE);
        View chatView = (TextView) findViewById(R.id.user_detail_chat);
        chatView.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        initListener();
        initData();
    }

    /**
     * Sets isMyself by matching the intent's user id against the logged-in user. With no current
     * user it compares against null, so the result is false. An empty id also matches only if the
     * current user's id is "".
     */
    private final void initIntentData() {
        String stringExtra = getIntent().getStringExtra(USER_ID);
        this.userId = stringExtra == null ? "" : stringExtra;
        comeFrom = getIntent().getIntExtra(COME_FROM, -1);
        UserModel.User currentUser = AppConfig.Companion.getInstance().getCurrentUser();
        isMyself = userId.equals(currentUser != null ? currentUser.getUserId() : null);
    }

    /**
     * Lays presents out on a 4-column grid whose span sizes come from PresentSpanSizeLookup. The
     * gap between items is 2dp, converted to pixels for the current screen density. Gift and
     * present item types each get their own binder, so both kinds can sit in one list.
     */
    private final void initPresentAdapter() {
        presentAdapter = new MultiTypeAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new PresentSpanSizeLookup(this));
        RecyclerView view = (RecyclerView) findViewById(R.id.user_detail_present_rv);
        view.setAdapter(presentAdapter);
        view.setLayoutManager(manager);
        view.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(this, 2)));
        MultiTypeAdapter adapter = presentAdapter;
        adapter.register(MyGiftBean.class, new GiftItemBinder());
        adapter.register(PresentItem.class, new PresentItemBinder());
    }

    private final void observeUserDetailViewModel() {
        getUserDetailViewModel().getUserDetailLiveData().observe(this, new UserDetailObserver(this));
        getUserDetailViewModel().getFollowLiveData().observe(this, new UserFollowObserver(this));
        getUserDetailViewModel().getUserBaseLiveData().observe(this, new UserBaseObserver(this));
    }

    private final void observePresentViewModel() {
        getUserPresentViewModel().getPresentListLiveData().observe(this, new PresentObserver(this));
    }

    /**
     * Shows the account log-off hint and hides the report button in the title bar.
     */
    private final void showAccountLogoffUI() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_account_logoff_hint);
        layout.setVisibility(View.VISIBLE);
        ImageView view = (ImageView) findViewById(R.id.title_bar_report);
        view.setVisibility(View.GONE);
    }

    /**
     * Each click listener holds this activity so it can use the access methods below.
     */
    private final void initListener() {
        ((ImageView) findViewById(R.id.title_bar_back)).setOnClickListener(new BackClickListener(this));
        ((ImageView) findViewById(R.id.title_bar_report)).setOnClickListener(new ReportClickListener(this));
        ((ImageView) findViewById(R.id.picture_album_cover)).setOnClickListener(new AlbumClickListener(this));
        ((TextView) findViewById(R.id.user_detail_follow)).setOnClickListener(new FollowClickListener(this));
        ((TextView) findViewById(R.id.user_detail_chat)).setOnClickListener(new ChatClickListener(this));
        userInfoView.setUserInfoListener(new UserInfoListener(this));
    }

    /**
     * Loads detail for the id read from the intent. Success and error go to the two callbacks, and
     * data also flows to the observers registered earlier.
     */
    private final void initData() {
        getUserDetailViewModel().loadUserDetail(userId, new UserDetailCallback(this), new UserDetailErrorCallback(this));
    }

    /**
     * A true flag gives the "followed" text and background, and false gives the "follow" pair, so
     * each call resets both from the current state.
     */
    private final void initFollowView(boolean isFollow) {
        TextView view = (TextView) findViewById(R.id.user_detail_follow);
        view.setText(getText(isFollow ? R.string.followed : R.string.follow_ta));
        int background = isFollow ? R.drawable.shape_user_detail_followed_bg : R.drawable.shape_radius_follow_btn;
        ((TextView) findViewById(R.id.user_detail_follow)).setBackgroundResource(background);
    }

    /**
     * Keeps the nickname and avatar for later use by the chat button through the access getters.
     */
    private final void initChatParamData(UserModel.User userBase) {
        if (userBase != null) {
            userNickName = userBase.getNickName();
            userIcon = userBase.getAvatarUrl();
        }
    }

    /**
     * Hands the detail entity to userInfoView for drawing, along with a callback that holds this
     * activity.
     */
    @SuppressLint("SetTextI18n")
    private final void fillUserDetailView(UserDetailEntity detail) {
        userInfoView.bindUserDetail(detail, new UserInfoCallback(this));
    }

    /**
     * Static forwarders that let helper classes holding this activity reach its private methods
     * and fields. Each does only one read, write or call.
     */
    public static final void access$fillUserDetailView(UserDetailActivity activity, UserDetailEntity detail) {
        activity.fillUserDetailView(detail);
    }

    public static final MultiTypeAdapter access$getPresentAdapter$p(UserDetailActivity activity) {
        return activity.presentAdapter;
    }

    public static final UserDetailViewModel access$getUserDetailViewModel$p(UserDetailActivity activity) {
        return activity.getUserDetailViewModel();
    }

    public static final String access$getUserIcon$p(UserDetailActivity activity) {
        return activity.userIcon;
    }

    public static final String access$getUserId$p(UserDetailActivity activity) {
        return activity.userId;
    }

    public static final String access$getUserNickName$p(UserDetailActivity activity) {
        return activity.userNickName;
    }

    public static final UserPresentViewModel access$getUserPresentViewModel$p(UserDetailActivity activity) {
        return activity.getUserPresentViewModel();
    }

    public static final void access$showAccountLogoffUI(UserDetailActivity activity) {
        activity.showAccountLogoffUI();
    }

    public static final int access$getComeFrom$p(UserDetailActivity activity) {
        return activity.comeFrom;
    }

    public static final void access$setUserId$p(UserDetailActivity activity, String userId) {
        activity.userId = userId;
    }

    public static final void access$setUserNickName$p(UserDetailActivity activity, String userNickName) {
        activity.userNickName = userNickName;
    }

    public static final void access$initChatParamData(UserDetailActivity activity, UserModel.User userBase) {
        activity.initChatParamData(userBase);
    }

    public static final void access$initFollowView(UserDetailActivity activity, boolean isFollow) {
        activity.initFollowView(isFollow);
    }

    public static final void access$setComeFrom$p(UserDetailActivity activity, int comeFrom) {
        activity.comeFrom = comeFrom;
    }

    public static final void access$setPresentAdapter$p(UserDetailActivity activity, MultiTypeAdapter presentAdapter) {
        activity.presentAdapter = presentAdapter;
    }

    public static final void access$setUserIcon$p(UserDetailActivity activity, String userIcon) {
        activity.userIcon = userIcon;
    }

    /**
     * Has no members; the constants above sit on the outer class itself.
     */
    public static final class Companion {

        public Companion() {
        }
    }
}
