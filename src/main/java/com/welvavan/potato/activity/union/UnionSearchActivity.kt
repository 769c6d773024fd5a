/*
 * Searches guilds by the trimmed input text, saves each search in the view model's history and
 * shows that history as tappable tags. Results and history arrive through LiveData observed with
 * this activity's lifecycle. The click, editor and text listeners are handed the activity and call
 * back into search and loadFailed.
 */
package com.welvavan.potato.activity.union

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.databinding.UnionSearchBinding
import app.text.setThrottledClickListener
import app.union.ui.SearchClearClick
import app.union.ui.SearchCloseClick
import app.union.ui.SearchEditorActionListener
import app.union.ui.SearchHistoryObserver
import app.union.ui.SearchResultObserver
import app.union.ui.SearchSubmitClick
import app.union.ui.SearchTextRestoreAction
import app.union.ui.SearchTextWatcher
import app.union.ui.UnionSearchBindingInit
import app.viewmodel.union.UnionSearchViewModel
import com.welvavan.potato.HlxBaseActivity

/**
 * 公会搜索: searches a guild by its id or name and opens its detail; keeps the search history.
 */
class UnionSearchActivity : HlxBaseActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, UnionSearchActivity::class.java))
        }
    }

    /**
     * The lazy initializer runs on the first read of binding. In onCreate that read is the
     * loadFailed assignment.
     */
    val binding: UnionSearchBinding by lazy(UnionSearchBindingInit(this))

    /**
     * Scoped to the activity, so the view model and its history survive configuration changes.
     */
    val viewModel by viewModels<UnionSearchViewModel>()

    /** The last search found nothing: the empty tip shows until the text changes. */
    var loadFailed = false
        set(value) {
            // The setter also toggles hintText, so writing the field is enough to update the
            // screen.
            field = value
            binding.hintText.isVisible = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Besides hiding the tip, this first write creates the binding and sets the content view,
        // so it must come before the listener setup below.
        loadFailed = false
        binding.backIcon.setOnClickListener(SearchCloseClick(this))
        binding.searchIcon.setOnClickListener(SearchClearClick(this))
        binding.emptyText.setOnClickListener(SearchSubmitClick(this))
        binding.clearText.setThrottledClickListener { viewModel.clearSearchHistory() }
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        viewModel.searchHistory.observe(this, SearchHistoryObserver(this))
    }

    /** Searches with the field's text; an empty field searches nothing. */
    fun search() {
        // A null text becomes "" and whitespace is trimmed, so "  abc " searches "abc" and "   "
        // searches nothing.
        val text = binding.searchInput.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        viewModel.addSearchHistory(text)
        // Each search returns its own LiveData and is observed separately.
        viewModel.requestUnionSearch(text).observe(this, SearchResultObserver(this))
    }

    /** One tag a past search; a tag searches its text again. */
    fun updateHistory(history: ArrayList<String>) {
        binding.group.isVisible = history.isNotEmpty()
        // Views are cleared first, so calling this again replaces the tags instead of adding
        // duplicates.
        binding.tagsLayout.removeAllViews()
        history.forEach { text ->
            val tag = TextView(this)
            tag.text = text
            tag.setThrottledClickListener(action = SearchTextRestoreAction(this, text))
            binding.tagsLayout.addView(tag)
        }
    }
}
