/*
 * Runs a search screen with a text box, a saved history of past keywords shown as chips, and a
 * two-page pager of room and user results. History is loaded from preferences into the view model
 * on create. Each new keyword is added to the view model and the whole list is written back to
 * preferences. A search hides the keyboard, swaps the history panel for a loading panel, and sends
 * a signed request whose reply goes to SearchApiCallback. Listener and callback classes each
 * receive this activity, so the views they may touch must be bound before onCreate wires them.
 */
package com.weltaza.voice.Activity.SearchRoomActivity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util4.Md5Signer
import app.util2.ScreenUtils
import com.example.netframe.ReturnOfApi
import com.google.android.flexbox.FlexboxLayout
import com.weltaza.voice.Activity.FrameActivity.QQAuthActivity
import app.main.adapter.FragmentAdapter
import com.weltaza.voice.Activity.SearchRoomActivity.Fragment.SearchRoomFragment
import com.weltaza.voice.Activity.SearchRoomActivity.Fragment.SearchUserFragment
import app.search.history.SearchHistoryViewModel
import app.search.ui.BackClickListener
import app.search.ui.ClearHistoryClickListener
import app.search.ui.ClearInputClickListener
import app.search.ui.SearchApiCallback
import app.search.ui.SearchButtonClickListener
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchHistoryCallback
import app.search.ui.SearchHistoryClickListener
import app.search.ui.SearchTextWatcher
import app.search.ui.ShowFirstTabClickListener
import app.search.ui.ShowSecondTabClickListener
import app.search.ui.StringListTypeToken
import app.search.ui.TabPageChangeListener
import app.music.dialog.MusicViewModelHolder
import com.weltaza.voice.R
import app.media.PrefsUtil
import java.io.File

class SearchActivity : QQAuthActivity() {
    /**
     * Lazily resolved, so the view model only exists once the activity is attached and viewModel
     * is first read.
     */
    private val viewModelDelegate = viewModels<SearchHistoryViewModel>()
    internal val viewModel get() = viewModelDelegate.value
    internal lateinit var doSearch: EditText
    internal lateinit var clearSearchTextImg: ImageView
    internal lateinit var cancleSearch: TextView
    internal lateinit var sureSearchButton: TextView
    /**
     * Preferences key for the JSON list of keywords; initFlexbox reads it and recordSearchHistory
     * writes it, so both stay in step only while this value is unchanged.
     */
    internal var SearchDataHistory = "Search_History"
    private lateinit var cleanHistoryData: LinearLayout
    internal lateinit var searchHistoryRl: RelativeLayout
    private lateinit var searchResultLl: LinearLayout
    internal lateinit var searchUser: TextView
    internal lateinit var searchUserTag: TextView
    private lateinit var searchUserLl: LinearLayout
    internal lateinit var searchRoom: TextView
    internal lateinit var searchRoomTag: TextView
    private lateinit var searchRoomLl: LinearLayout
    internal lateinit var historyDataFbl: FlexboxLayout
    internal lateinit var tvEmptySearchHistoryHint: TextView
    internal lateinit var searchLoadingLl: LinearLayout
    private lateinit var loading: ImageView
    /**
     * Declared before viewPagerAdapter so both fragments already exist when the adapter list below
     * is built during construction.
     */
    internal var searchUserFragment = SearchUserFragment()
    internal var searchRoomFragment = SearchRoomFragment()
    internal lateinit var viewPager: ViewPager
    /**
     * Room results sit at page 0 and user results at page 1, matching ShowFirstTabClickListener on
     * searchRoomLl and ShowSecondTabClickListener on searchUserLl in initClick.
     */
    private val viewPagerAdapter = FragmentAdapter(supportFragmentManager, mutableListOf<Fragment>().apply {
        add(searchRoomFragment)
        add(searchUserFragment)
    })

    init {
        MusicViewModelHolder.viewModel.setShowSmallFrame(false)//将显示小边框设置为false
    }

    private fun recordSearchHistory(keyword: String) {
        // Preferences get whatever the LiveData holds after addSearchHistory returns, so the saved
        // list matches it only if that call updates the value at once.
        viewModel.addSearchHistory(keyword)
        PrefsUtil.putValue(this, SearchDataHistory, ReturnOfApi.getClassJson(viewModel.getSearchHistoryLiveData().value))
    }//设置搜索的历史

    internal fun createNewFlexItemTextView(historyText: String): TextView {
        return TextView(this).apply {
            this.text = historyText
            gravity = Gravity.CENTER
            textSize = 14F
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(Color.parseColor("#636769"))
            setBackgroundResource(R.drawable.shape_f5f5f5_radius_24dp)
            // A tap passes this chip's own text back to the activity, so a past keyword can be
            // searched again without typing.
            setOnClickListener(SearchHistoryClickListener(this@SearchActivity, historyText))
            val horizontalPadding = ScreenUtils.dpIntToPx(12)
            val verticalPadding = ScreenUtils.dpIntToPx(6)
            ViewCompat.setPaddingRelative(this, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            val lp = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are left, top, right, bottom, so each chip gets a 12dp top gap and a 12dp
            // gap after it, using the horizontal padding value for both.
            lp.setMargins(0, horizontalPadding, horizontalPadding, 0)
            layoutParams = lp
        }
    }//设置搜索的样式

    private fun initVM() {
        // Observation is tied to this activity's lifecycle, so history changes reach
        // SearchHistoryCallback only while it is started; registering before initFlexbox means the
        // loaded list is delivered too.
        viewModel.getSearchHistoryLiveData().observe(this, SearchHistoryCallback(this))
    }//初始化VM

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        searchUserLl.setOnClickListener(ShowSecondTabClickListener(this))
        searchRoomLl.setOnClickListener(ShowFirstTabClickListener(this))
        viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        doSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        doSearch.addTextChangedListener(SearchTextWatcher(this))
        sureSearchButton.setOnClickListener(SearchButtonClickListener(this))
        cancleSearch.setOnClickListener(BackClickListener(this))
        cleanHistoryData.setOnClickListener(ClearHistoryClickListener(this))
        clearSearchTextImg.setOnClickListener(ClearInputClickListener(this))
    }

    private fun initFlexbox() {
        // With nothing saved, the default "[]" parses to an empty list, so the history starts
        // empty.
        val historyStr = PrefsUtil.getValue(this, SearchDataHistory, "[]") as String
        val searchHistorys = ReturnOfApi.getJsonType(historyStr, StringListTypeToken().type) as List<String>
        viewModel.setSearchHistory(searchHistorys)
    }//初始化历史记录

    fun getSearchData(searchStr: String) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(doSearch.windowToken, 0)
        searchHistoryRl.visibility = View.GONE
        searchLoadingLl.visibility = View.VISIBLE
        val stringMap = mutableMapOf<String, String>()
        stringMap["searchStr"] = searchStr
        // Milliseconds are cut to whole seconds by integer division, e.g. 1234567 becomes "1234".
        stringMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        // The signature is computed over both the keyword and the timestamp, so it must be made
        // after both entries are in the map.
        val singInfo = mapOf("sign" to Md5Signer.sign(stringMap))
        // The request uses the reply handler built with this activity, which receives the server
        // result.
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(singInfo, 27, stringMap, SearchApiCallback(this))
    }

    fun getSearchDataAndUpdateHistory(searchStrOfEt: String) {
        // Only ordinary spaces are removed, e.g. " a b " becomes "ab"; an input of only spaces
        // becomes empty and the method returns without saving or searching.
        val searchStr = searchStrOfEt.replace(" ", "")
        if (TextUtils.isEmpty(searchStr)) return
        // History is recorded before the request is sent, so a keyword is kept even if the search
        // later fails.
        recordSearchHistory(searchStr)
        getSearchData(searchStr)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_search_room)
        // Every lateinit view used by initClick must be bound here first, or wiring the listeners
        // would throw.
        doSearch = findViewById(R.id.do_search)
        clearSearchTextImg = findViewById(R.id.clear_search_text_img)
        cancleSearch = findViewById(R.id.cancle_search)
        sureSearchButton = findViewById(R.id.sure_search_button)
        cleanHistoryData = findViewById(R.id.clean_history_data)
        searchHistoryRl = findViewById(R.id.search_history_rl)
        searchResultLl = findViewById(R.id.search_result_ll)
        searchUser = findViewById(R.id.search_user)
        searchUserTag = findViewById(R.id.search_user_tag)
        searchUserLl = findViewById(R.id.search_user_ll)
        searchRoom = findViewById(R.id.search_room)
        searchRoomTag = findViewById(R.id.search_room_tag)
        searchRoomLl = findViewById(R.id.search_room_ll)
        historyDataFbl = findViewById(R.id.history_data_fbl)
        tvEmptySearchHistoryHint = findViewById(R.id.tv_empty_search_history_hint)
        viewPager = findViewById(R.id.search_viewPager)
        viewPager.adapter = viewPagerAdapter
        val file: File?
        file = File("/system/lib/libldutils.so")
        // 存在该系统库时只让外层布局获取焦点，不弹出软键盘
        if (file.exists()) {
            findViewById<LinearLayout>(R.id.search_Ll).isFocusable = true
            findViewById<LinearLayout>(R.id.search_Ll).isFocusableInTouchMode = true
        } else {
            // This branch puts focus in the search box so typing can start at once.
            doSearch.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                doSearch,
                0)//requestFocus()方法并不会自动弹出软键盘，所以我们需要手动调出软键盘。用以下方法：
        }

        initVM()
        initClick()
        initFlexbox()
        // Bound after initVM, initClick and initFlexbox, so those steps must not need the loading
        // panel yet.
        searchLoadingLl = findViewById(R.id.search_loading_ll)//加载的id
        loading = findViewById(R.id.loading)//加载动画
        val loadingAnim = AnimationUtils.loadAnimation(this, R.anim.loading)
        // The animation starts even while the panel is hidden below, so it is already running when
        // getSearchData makes the panel visible.
        loading.startAnimation(loadingAnim)
        searchLoadingLl.visibility = View.GONE
        // Screen opens on the history panel; getSearchData is what hides it again.
        searchHistoryRl.visibility = View.VISIBLE
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean { // 如果返回值为true，则表示屏蔽了系统的back功能，点击back键事件不被传递，如果要在按下返回键时执行一些操作，则可以放在这里
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen directly instead of going through the superclass handling.
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }//设置返回键事件
}
