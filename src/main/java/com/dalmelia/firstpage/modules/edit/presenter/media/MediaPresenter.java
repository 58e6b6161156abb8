package com.dalmelia.firstpage.modules.edit.presenter.media;

/**
 * Common base of the presenters that handle one media view of a page (its touches, moves and
 * edit actions); each keeps its own media, view and edit presenter.
 */
public abstract class MediaPresenter {
}
