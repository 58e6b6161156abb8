package com.dalmelia.firstpage.social.domain.album;

import java.io.Serializable;

/**
 * 相册 named by an album notification; the notification reads no field of it.
 */
public class Album implements Serializable {
}
