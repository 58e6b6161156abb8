// Stand-in for the UPYun Android SDK form-upload part (com.upyun.library.common / listener / utils), which no package registry serves.
package com.upyun.library.listener;

/** Signs the text given (the policy followed by "&"); the caller knows the key. */
public interface SignatureListener {
    String getSignature(String raw);
}
