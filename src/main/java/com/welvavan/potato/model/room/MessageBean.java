package com.welvavan.potato.model.room;

import e.x.a.d.Message;

/**
 * 信息的基类，表示一条信息。
 */
public abstract class MessageBean implements Message {

}
