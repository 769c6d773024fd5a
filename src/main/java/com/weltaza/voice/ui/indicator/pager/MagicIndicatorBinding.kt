package com.weltaza.voice.ui.indicator.pager

import androidx.viewpager2.widget.ViewPager2
import app.indicator.pager.PagerIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

/** Keeps this indicator on the page the pager shows. */
fun MagicIndicator.bindTo(viewPager: ViewPager2) = PagerIndicatorBinder.bindPager2(this, viewPager)
