package com.weltaza.voice.Other.PublicModelBean

/** The user's wallet (rest/user/myWallet): diamonds and game coins. */
class MyWalletBean(var diamondsAmount: Int = 0, var gameCoin: Int = 0)
