/*
 * Holds 26 distinct four-letter lowercase string codes: reportCode1 to reportCode25 plus
 * publicScreenMessage. Because they are const val, their values are compiled into each caller, so
 * changing one means recompiling every user. The numbered names are listed in text order, so
 * reportCode10 comes right after reportCode1.
 */
package app.channel

object ReportCodes {
    const val reportCode1: String = "qqsm"
    const val reportCode10: String = "gxfj"
    const val reportCode11: String = "jzsh"
    const val reportCode12: String = "jzxx"
    const val reportCode13: String = "fjlh"
    const val reportCode14: String = "ycdf"
    const val reportCode15: String = "swfg"
    const val reportCode16: String = "cxfg"
    const val reportCode17: String = "fjfj"
    const val reportCode18: String = "fjzd"
    const val reportCode19: String = "zxfj"
    const val reportCode2: String = "smhf"
    const val reportCode20: String = "ayby"
    const val reportCode21: String = "zsfd"
    const val reportCode22: String = "qkax"
    const val reportCode23: String = "ndxx"
    const val reportCode24: String = "qkmw"
    const val reportCode25: String = "fsbq"
    const val publicScreenMessage: String = "fjgp"
    const val reportCode3: String = "smcg"
    const val reportCode4: String = "zdxm"
    const val reportCode5: String = "ghmw"
    const val reportCode6: String = "yxmw"
    const val reportCode7: String = "brsm"
    const val reportCode8: String = "mwss"
    const val reportCode9: String = "qbss"
}
