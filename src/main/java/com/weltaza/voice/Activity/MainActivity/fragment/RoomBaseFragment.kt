package com.weltaza.voice.Activity.MainActivity.fragment

import com.welvavan.potato.view.viewpager.PagerFragment

/** Base of the home room tab's pages. */
abstract class RoomBaseFragment : PagerFragment()
