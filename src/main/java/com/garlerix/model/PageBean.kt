package com.garlerix.model

/** One page of a server list. */
class PageBean<T>(val records: List<T>? = null)
