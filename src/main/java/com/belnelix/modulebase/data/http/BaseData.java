/*
 * Wraps a server reply: status, message and typed data; success means status 200.
 */
package com.belnelix.modulebase.data.http;

/**
 * 默认的server返回的基类
 *
 */
public class BaseData<T> {
    public int status;// 服务器自定义了一个值
    public String message;// 错误信息
    public T data;// 数据信息

    public boolean isSuccess(){
        return status==200;
    }


}
