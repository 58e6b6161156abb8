package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;

/**
 * 热点专题 banner of the older hot-work payload; kept only so the payload parses, nothing reads it.
 */
public class HotWorkBannerBak implements Serializable {
}
