package com.garlerix.model

/** A system command of the IM system messages: cmd names the command, message is its text. */
class SystemCommandAction(val cmd: String, val message: String)
