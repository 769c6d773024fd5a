package com.norrotix.fw.app

import androidx.fragment.app.Fragment

/**
 * Base of the channel list fragments.
 */
abstract class BaseFragment : Fragment()
