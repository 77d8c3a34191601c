package com.miriria.base_self_innovate.base_network;

/**
 * One server answer: code 0 is success; data is the answer's data as JSON text.
 */
public class NetWordResult {
    public int code;
    public String msg;
    public String data;

    public NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
