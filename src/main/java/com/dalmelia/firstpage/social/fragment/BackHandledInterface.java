package com.dalmelia.firstpage.social.fragment;

/**
 * 主要是为了activity和fragment之间交互,使判断fragment是否需要消耗back按键事件
 */
public interface BackHandledInterface {
    void setSelectedFragment(BaseFragment fragment);
}
