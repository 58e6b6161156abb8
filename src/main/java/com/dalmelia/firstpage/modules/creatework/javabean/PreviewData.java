/*
 * A BaseDomain carrying a file list, background music and theme id as public fields.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class PreviewData extends BaseDomain{
    public List<String> Files;
    public String BgMusic;
    public String ThemeId;
}
