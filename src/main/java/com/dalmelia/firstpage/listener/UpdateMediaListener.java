/*
 * Exposes one accessor that returns a Media object from the implementer.
 */
package com.dalmelia.firstpage.listener;

import com.dalmelia.firstpage.domain.Media;

public interface UpdateMediaListener {
    Media getMedia();


}
