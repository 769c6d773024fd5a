/*
 * Holds a response made of a numeric code and a msg string, where msg carries the returned payload
 * that HttpResultAboutDataInMsgFunc hands on.
 */
package com.example.netframe.JsonReceivingFormat.DataInMsg;

/**
 * msg中包含了返回的数据
 * */

public class HttpResultAboutDataInMsg {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }


    public String getErrmsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrmsg(String msg) {
        this.msg = msg;
    }

}
