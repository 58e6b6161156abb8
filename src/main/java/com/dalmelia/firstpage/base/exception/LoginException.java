/*
 * Unchecked exception that keeps its message both as the exception message and in msgDes,
 * alongside the given cause.
 */
package com.dalmelia.firstpage.base.exception;

public class LoginException extends RuntimeException {

    private String code ;
    private String  msgDes ;

    public LoginException(String msgDes, Throwable throwable) {
        super(msgDes, throwable);
        this.msgDes = msgDes ;
    }


    public String getExceptionCode(){
        return code ;
    }

    public String getMsgDes(){
        return msgDes ;
    }

}
