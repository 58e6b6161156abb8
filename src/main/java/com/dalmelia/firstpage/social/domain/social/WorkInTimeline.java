package com.dalmelia.firstpage.social.domain.social;

import java.io.Serializable;

/**
 * A work as it appears in an album notification's timeline; nothing reads its fields.
 */
public class WorkInTimeline implements Serializable {
}
