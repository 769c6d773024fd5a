/*
 * Generic response envelope with a status code, a message and a typed data payload, filled from
 * JSON by the converter and unwrapped by HttpResultFunc.
 */
package com.example.netframe.JsonReceivingFormat;

/**
 * code  网络接收结果
 * msg   网络数据错误信息
 * data  网络数据返回值
 * */

public  class HttpResult<T>  {
    public int code;
    public T data;
    public String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrmsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrmsg(String msg) {
        this.msg = msg;
    }
    /**
     * Only data is printed, and a null data gives an empty string; code and msg are left out.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (data != null)
            sb.append(data.toString());
        return sb.toString();
    }
}
